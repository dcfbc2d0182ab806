/*
 * An AsyncTask that hands dependency tracking, completion and error state to a DependencyTracker,
 * and leaves task ordering to TaskPriority.compareTasks. executeOn runs the task through an
 * executor that wraps each runnable in a DependentFutureTask whose delegate is this task.
 * Dependencies can only be added while the task is still PENDING, so every addDependency call must
 * come before executeOn.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public abstract class DependentTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result>
        implements DependencyHolder<TrackedTask>, Prioritized, TrackedTask, DelegatingTask {

    // Used to hold and manipulate the dependencies
    public final DependencyTracker dependencies = new DependencyTracker();

    /**
     * The unchecked cast lets each delegating method below reach the tracker through one
     * intersection-typed call. A tracker lacking any of the three interfaces would fail at the
     * call site, not here.
     */
    public <T extends DependencyHolder<TrackedTask> & Prioritized & TrackedTask> T getSelf() {
        return (T) dependencies;
    }

    @Override
    public boolean isDone() {
        return getSelf().isDone();
    }


    @Override
    public void onError(Throwable throwable) {
        getSelf().onError(throwable);
    }


    /*
     * Runs the task through a DependentExecutor wrapping the given service
     */
    public final void executeOn(ExecutorService executorService, Params... params) {
        // executeOnExecutor throws IllegalStateException if the task is already running or
        // finished, so executeOn works once per instance. The wrapper is built from the given
        // service and this task.
        super.executeOnExecutor(new DependentExecutor<>(executorService, this), params);
    }

    /*
     * Adds a task that is required to be complete before this task can run
     */
    @Override
    public void addDependency(TrackedTask task) {
        // The status leaves PENDING as soon as execution starts, so this check rejects additions
        // made after executeOn.
        if (getStatus() != AsyncTask.Status.PENDING) {
            throw new IllegalStateException("Must not add Dependency after task is running");
        }
        getSelf().addDependency(task);
    }

    @Override
    public void setCancelled(boolean blockedByFailedDependency) {
        getSelf().setCancelled(blockedByFailedDependency);
    }

    @Override
    public boolean hasDependencies() {
        return getSelf().hasDependencies();
    }

    @Override
    public Collection<TrackedTask> getDependencies() {
        return getSelf().getDependencies();
    }

    @Override
    public int compareTo(Object another) {
        return TaskPriority.compareTasks(this, another);
    }

    // Wraps each submitted runnable so that it carries the owning task
    public static class DependentExecutor<Result> implements Executor {
        public final Executor delegate;
        public final DependentTask task;

        public DependentExecutor(Executor executor, DependentTask task) {
            this.delegate = executor;
            this.task = task;
        }

        @Override
        public void execute(Runnable command) {
            // Each runnable AsyncTask submits is wrapped again, and the anonymous subclass reports
            // this task as its delegate. Code handling the wrapper therefore sees the task's
            // dependency, priority and completion state, not the bare runnable's.
            delegate.execute(new DependentFutureTask<Result>(command, null) {
                @Override
                public <T extends DependencyHolder<TrackedTask> & Prioritized & TrackedTask> T getDelegate() {
                    return (T) task;
                }
            });
        }
    }
}
