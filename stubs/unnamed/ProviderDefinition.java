// Stand-in for the SDK's component definition: creates its value for a host.
package unnamed;

public interface ProviderDefinition {
    Object create(ProviderHost host);
}
