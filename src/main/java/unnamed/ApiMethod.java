/*
 * Base for operations run against a client of type A, with execute reporting its outcome through
 * the given TaskCompletionSource.
 */
package unnamed;

public abstract class ApiMethod<A extends ServiceApi.Client, L> {

    public final boolean isFeatureSupported() {
        throw null;
    }

    public abstract void execute(A client, TaskCompletionSource<Void> completion);

    public abstract Feature[] getFeatures();

    public abstract void release();
}
