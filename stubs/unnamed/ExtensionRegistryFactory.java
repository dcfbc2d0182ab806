// Stand-in for protobuf's ExtensionRegistryFactory: a new registry, or the shared empty one.
package unnamed;

public final class ExtensionRegistryFactory {
    public static ExtensionRegistryLite createEmpty() {
        return ExtensionRegistryLite.emptyRegistry;
    }

    public static ExtensionRegistryLite create() {
        // Protobuf first tries a full ExtensionRegistry by reflection; this stub never does.
        return new ExtensionRegistryLite();
    }
}
