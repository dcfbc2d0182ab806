// Stand-in for the SDK's request map: the task each request pair is answered by.
package unnamed;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

public class PairRecorder {
    public final Map<Pair, Task> tasks = new HashMap<>();

    public synchronized void record(Pair pair, Task task) {
        tasks.put(pair, task);
    }
}
