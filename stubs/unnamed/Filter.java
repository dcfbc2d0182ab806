// Stand-in for the SDK's item filter interface.
package unnamed;

public interface Filter {
    boolean accepts(Item item);
}
