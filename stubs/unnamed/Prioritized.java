// Stand-in for the crash-reporting SDK's priority provider: comparable by priority.
package unnamed;

public interface Prioritized extends Comparable {
    TaskPriority getPriority();
}
