// Stand-in for protobuf's ExtensionRegistryFactory: a new registry, or the shared empty one.
package unnamed;

public final class ExtensionRegistryFactory {
    public static ExtensionRegistryLite b() {
        return ExtensionRegistryLite.emptyRegistry;
    }

    public static ExtensionRegistryLite c() {
        return new ExtensionRegistryLite();
    }
}
