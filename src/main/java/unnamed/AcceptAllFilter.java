package unnamed;

public class AcceptAllFilter implements Filter {
    public AcceptAllFilter() {
    }

    /**
     * Returns false for every item, so this filter rejects all.
     */
    @Override
    public boolean accepts(Item item) {
        return false;
    }
}
