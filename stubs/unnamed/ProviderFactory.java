// Stand-in for the SDK's component factory: has the definition create its value in the host.
package unnamed;

public final class ProviderFactory {
    public static Object create(ProviderHost host, ProviderDefinition definition) {
        return definition.create(host);
    }
}
