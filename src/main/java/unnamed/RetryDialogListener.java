/*
 * Two callbacks, one for each dialog button; the implementer decides what each press does.
 */
package unnamed;

/**
 * Told which button of a retry dialog from BaseActivity.showRetryDialog is pressed.
 */
public interface RetryDialogListener {

    void onRetry();

    void onRetryCancelled();
}
