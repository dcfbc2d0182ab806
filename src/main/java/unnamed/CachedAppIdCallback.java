/*
 * Deferred call that asks the measurement service for the cached app instance ID and hands the
 * result to the receiver, or hands it null on failure.
 */
package unnamed;

public final class CachedAppIdCallback extends MeasurementClient.ResultCall {
    public final MeasurementClient client;
    public final ValueReceiver receiver;

    public CachedAppIdCallback(MeasurementClient client, ValueReceiver receiver) {
        client.super();
        this.client = client;
        this.receiver = receiver;
    }

    @Override
    public final void call() {
        MeasurementClient.getService(this.client).getCachedAppInstanceId(receiver);
    }

    @Override
    public final void fail() {
        this.receiver.receive(null);
    }
}
