// Stand-in for the measurement SDK's app-measurement client: its service and service calls (no service here).
package unnamed;

public class AppMeasurementClient {
    public MeasurementClient.Service service;

    public static MeasurementClient.Service c(AppMeasurementClient client) {
        return client.service;
    }

    public abstract class a {
        public abstract void a();

        public abstract void b();
    }
}
