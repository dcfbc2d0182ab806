package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * R is bounded by ApiResult. Only the nested callback interface is declared here.
 */
public abstract class PendingResult<R extends ApiResult> {

    // Receives the status of the pending result
    public interface StatusListener {
        void onComplete(Status status);
    }

}
