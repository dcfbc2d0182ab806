// Stand-in for the crash-reporting SDK's priority task: holds a task's dependencies, done state and error.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class DependencyTracker implements DependencyHolder<TrackedTask>, Prioritized, TrackedTask {
    public final List<TrackedTask> dependencies = new ArrayList<>();
    public volatile boolean done;
    public volatile Throwable error;

    @Override
    public synchronized void addDependency(TrackedTask task) {
        dependencies.add(task);
    }

    @Override
    public synchronized boolean hasDependencies() {
        return !dependencies.isEmpty();
    }

    /**
     * Returns a copy taken now, while the SDK's priority task returns an unmodifiable view of its
     * live list.
     */
    @Override
    public synchronized Collection<TrackedTask> getDependencies() {
        return Collections.unmodifiableList(new ArrayList<>(dependencies));
    }

    @Override
    public boolean isDone() {
        return done;
    }

    @Override
    public void setCancelled(boolean blockedByFailedDependency) {
        done = blockedByFailedDependency;
    }

    @Override
    public void onError(Throwable throwable) {
        error = throwable;
    }

    @Override
    public TaskPriority getPriority() {
        return TaskPriority.NORMAL;
    }

    @Override
    public int compareTo(Object other) {
        return TaskPriority.compareTasks(this, other);
    }
}
