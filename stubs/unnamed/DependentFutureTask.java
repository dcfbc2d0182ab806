// Stand-in for the crash-reporting SDK's priority future task: a FutureTask that names its owning task.
package unnamed;

import java.util.concurrent.FutureTask;

public abstract class DependentFutureTask<V> extends FutureTask<V> implements DelegatingTask {
    public DependentFutureTask(Runnable runnable, V result) {
        super(runnable, result);
    }
}
