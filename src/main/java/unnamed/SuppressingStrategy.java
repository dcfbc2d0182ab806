/*
 * Records suppressed exceptions in a map keyed by the primary exception. Self-suppression is
 * rejected with IllegalArgumentException and a null suppressed exception with
 * NullPointerException.
 */
package unnamed;

public final class SuppressingStrategy
        extends SuppressionHandler {

    public final SuppressedExceptionMap suppressedMap = new SuppressedExceptionMap();

    @Override
    public final void addSuppressed(Throwable exception, Throwable suppressed) {

        if (suppressed == exception) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }
        if (suppressed == null) {
            throw new NullPointerException("The suppressed exception cannot be null.");
        }

        // Both checks run before the map is touched, so a rejected call leaves it unchanged.
        this.suppressedMap.getList(exception, true).add(suppressed);
    }

}
