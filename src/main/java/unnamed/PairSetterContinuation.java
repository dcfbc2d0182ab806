/*
 * Task continuation that records its pair together with the finished task on a helper, then
 * returns that task.
 */
package unnamed;

import android.util.Pair;

public final class PairSetterContinuation implements Continuation {
    public final PairRecorder helper;

    public final Pair pair;

    public PairSetterContinuation(PairRecorder helper, Pair pair) {
        this.helper = helper;
        this.pair = pair;
    }

    @Override
    public final Object continueWith(Task task) {
        this.helper.record(this.pair, task);
        // Returns the task itself, so the next step in the chain receives the same task.
        return task;
    }
}
