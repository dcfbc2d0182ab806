// Stand-in for the crash-reporting SDK's kit base: one module the kit manager starts.
package unnamed;

public abstract class Kit {
}
