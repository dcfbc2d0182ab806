package unnamed;

public final class SuppressingStrategy
        extends SuppressionHandler {

    public final SuppressedExceptionMap suppressedMap = new SuppressedExceptionMap();

    @Override
    public final void addSuppressed(Throwable paramThrowable1, Throwable paramThrowable2) {

        // The self check comes first, so passing null for both arguments throws
        // IllegalArgumentException, not NullPointerException.
        if (paramThrowable2 == paramThrowable1) {
            throw new IllegalArgumentException("Self suppression is not allowed.", paramThrowable2);
        }
        if (paramThrowable2 == null) {
            throw new NullPointerException("The suppressed exception cannot be null.");
        }

        // Duplicates are not checked for; adding the same exception twice records it twice.
        this.suppressedMap.getList(paramThrowable1, true).add(paramThrowable2);
    }

}
