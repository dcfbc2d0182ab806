// Stand-in for the desugaring runtime's strategy base: records suppressed exceptions.
package unnamed;

public abstract class SuppressionHandler {
    public abstract void addSuppressed(Throwable throwable, Throwable suppressed);
}
