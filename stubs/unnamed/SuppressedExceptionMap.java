// Stand-in for the desugaring runtime's weak identity map: the suppressed exceptions of each throwable.
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.WeakHashMap;

public final class SuppressedExceptionMap {
    // Throwable keeps Object's identity equals/hashCode, so this is an identity map that lets go of dead keys.
    public final Map<Throwable, List<Throwable>> lists = new WeakHashMap<>();

    public synchronized List<Throwable> getList(Throwable throwable, boolean create) {
        List<Throwable> list = lists.get(throwable);
        if (list == null && create) {
            list = new Vector<>(2);
            lists.put(throwable, list);
        }
        return list;
    }
}
