/*
 * Builds dialogs on the given context that cannot be cancelled, so the user must press a button.
 * Each button reports back to that context by instanceof checks against AlertDialogListener,
 * RetryDialogListener or ConfirmDialogListener. The context, not this activity, gets the callback,
 * so callers pass the screen that implements the listener. Every button dismisses its dialog
 * before the callback, so a callback may open the next dialog straight away.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Screens extend this for the three dialogs they share. Each button is reported to the screen
 * through the listener interface it implements; a screen that implements none only sees the
 * dialog close.
 */
public class BaseActivity extends Activity {

    /**
     * A message with OK, which calls onAlertClosed.
     */
    public void showAlertDialog(final Context context, String message) {
        // Because the dialog cannot be cancelled, Back and outside touches do not close it, so
        // onAlertClosed is reached only through OK.
        new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // A context without the listener just sees the dialog close.
                        if (context instanceof AlertDialogListener) {
                            ((AlertDialogListener) context).onAlertClosed();
                        }
                    }
                }).show();
    }

    /**
     * A failure with Retry, which calls onRetry, and Cancel, which calls onRetryCancelled.
     */
    public void showRetryDialog(final Context context, String message) {
        // Retry and Cancel both report back, so the screen decides what to do in either case.
        new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (context instanceof RetryDialogListener) {
                            ((RetryDialogListener) context).onRetry();
                        }
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Unlike the confirm dialog's No, Cancel gives the screen a callback, for
                        // example to leave the failed step.
                        if (context instanceof RetryDialogListener) {
                            ((RetryDialogListener) context).onRetryCancelled();
                        }
                    }
                }).show();
    }

    /**
     * A question with Yes, which calls onConfirmed, and No, which only closes it.
     */
    public void showConfirmDialog(final Context context, String message) {
        new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Only Yes calls back; the screen should act in onConfirmed and not right
                        // after showing the dialog.
                        if (context instanceof ConfirmDialogListener) {
                            ((ConfirmDialogListener) context).onConfirmed();
                        }
                    }
                })
                .setNegativeButton("No", null).show();
    }
}
