// Stand-in for the measurement SDK's client: its service, service calls, result calls and activity listener (no service here).
package unnamed;

public class MeasurementClient {
    public Service service;

    public static Service getService(MeasurementClient client) {
        return client.service;
    }

    public interface Service {
        void onActivityPaused(ObjectHandle activity, long timestamp);

        void getCachedAppInstanceId(ValueReceiver receiver);
    }

    public abstract class ServiceCall {
        public final long timestamp = System.currentTimeMillis();

        public abstract void notifyPaused();
    }

    public abstract class ResultCall {
        public abstract void call();

        public abstract void fail();
    }

    public class ActivityStateListener {
        public final MeasurementClient outer = MeasurementClient.this;
    }
}
