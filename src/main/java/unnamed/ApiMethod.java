package unnamed;

public abstract class ApiMethod<A extends le.b, L> {

    public final boolean isFeatureSupported() {
        throw null;
    }

    public abstract void execute(A client, k20<Void> completion);

    public abstract be[] getFeatures();

    public abstract void release();
}
