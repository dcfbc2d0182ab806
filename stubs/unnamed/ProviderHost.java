// Stand-in for the SDK's component host that definitions create their values in.
package unnamed;

public interface ProviderHost {
}
