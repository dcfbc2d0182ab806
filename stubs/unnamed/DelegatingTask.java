// Stand-in for the crash-reporting SDK's delegate provider: the task that does the tracking.
package unnamed;

public interface DelegatingTask {
    <T extends DependencyHolder<TrackedTask> & Prioritized & TrackedTask> T getDelegate();
}
