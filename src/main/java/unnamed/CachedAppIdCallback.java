package unnamed;

public final class CachedAppIdCallback extends AppMeasurementClient.a {
    public final AppMeasurementClient service;
    public final ValueReceiver resultTask;

    public CachedAppIdCallback(AppMeasurementClient service, ValueReceiver resultTask) {
        service.super();
        this.service = service;
        this.resultTask = resultTask;
    }

    @Override
    public final void a() {
        AppMeasurementClient.c(this.service).getCachedAppInstanceId(resultTask);
    }

    @Override
    public final void b() {
        this.resultTask.c(null);
    }
}
