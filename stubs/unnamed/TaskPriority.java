// Stand-in for the crash-reporting SDK's task priority: higher priorities sort first.
package unnamed;

public enum TaskPriority {
    LOW, NORMAL, HIGH, IMMEDIATE;

    public static int compareTasks(Prioritized self, Object other) {
        TaskPriority otherPriority = other instanceof Prioritized ? ((Prioritized) other).getPriority() : NORMAL;
        return otherPriority.ordinal() - self.getPriority().ordinal();
    }
}
