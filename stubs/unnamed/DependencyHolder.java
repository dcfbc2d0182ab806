// Stand-in for the crash-reporting SDK's dependency interface: tasks that must finish first.
package unnamed;

import java.util.Collection;

public interface DependencyHolder<T> {
    void addDependency(T task);

    boolean hasDependencies();

    Collection<T> getDependencies();
}
