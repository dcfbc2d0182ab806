// Stand-in for the crash-reporting SDK's task interface: done state and error.
package unnamed;

public interface TrackedTask {
    boolean isDone();

    void setCancelled(boolean blockedByFailedDependency);

    void onError(Throwable throwable);
}
