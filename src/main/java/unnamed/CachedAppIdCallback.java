package unnamed;

public final class CachedAppIdCallback extends vk.a {
    public final vk service;
    public final ut resultTask;

    public CachedAppIdCallback(vk service, ut resultTask) {
        service.super();
        this.service = service;
        this.resultTask = resultTask;
    }

    @Override
    public final void a() {
        vk.c(this.service).getCachedAppInstanceId(resultTask);
    }

    @Override
    public final void b() {
        this.resultTask.c(null);
    }
}
