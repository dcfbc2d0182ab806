/*
 * Implemented by a screen that goes ahead only after the user agrees; No gives it no callback.
 */
package unnamed;

/**
 * Told when the Yes button of a dialog from BaseActivity.showConfirmDialog is pressed.
 */
public interface ConfirmDialogListener {

    void onConfirmed();
}
