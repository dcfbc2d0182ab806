/*
 * Callback interface that a screen implements to act once a BaseActivity message dialog is
 * acknowledged.
 */
package unnamed;

/**
 * Told when the OK button of a message dialog from BaseActivity.showAlertDialog is pressed.
 */
public interface AlertDialogListener {

    void onAlertClosed();
}
