package unnamed;

public class AcceptAllFilter implements Filter {
    public AcceptAllFilter() {
    }

    /**
     * Returns true for every item, so this filter accepts all.
     */
    @Override
    public boolean accepts(Item item) {
        return true;
    }
}
