/*
 * Builds the app's standard dialogs. These are two confirm-style alerts with a fixed title, a
 * non-cancellable spinner dialog that the caller must show, and a message alert posted to an
 * Activity's UI thread.
 */
package app.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

public class DialogUtils {

    public static void showAlertDialog(Context ctx, String msg, DialogInterface.OnClickListener positiveListener) {
        // The negative button gets a listener that does nothing, so tapping it only dismisses the
        // dialog.
        new AlertDialog.Builder(ctx)
                .setTitle("系统提示")
                .setMessage(msg)
                .setPositiveButton("确定", positiveListener)
                .setNegativeButton("取消", new NoOpClickListener())
                .show();
    }

    public static AlertDialog showConfirmDialog(Context ctx, String msg, String positiveText,
                                                DialogInterface.OnClickListener positiveListener,
                                                DialogInterface.OnClickListener negativeListener) {
        // Returns the shown dialog so the caller can dismiss it later. A null negativeListener
        // still leaves a working dismiss button.
        return new AlertDialog.Builder(ctx).setTitle("系统提示").setMessage(msg)
                .setPositiveButton(positiveText, positiveListener).setNegativeButton("取消", negativeListener).show();
    }

    public static ProgressDialog createLoadingDialog(Context ctx, String msg) {
        ProgressDialog dialog = new ProgressDialog(ctx);
        // requestWindowFeature must run before the dialog creates its content, which happens on
        // first show, so this step comes before any show call.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage(msg);
        // Consumes every key event so the dialog cannot be dismissed with the back key.
        dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> true);
        // Returned unshown; the caller decides when to call show and dismiss.
        return dialog;
    }

    /**
     * ctx must be an Activity or the cast throws ClassCastException. The dialog is built inside
     * the posted runnable, so this may be called from any thread.
     */
    public static void showMessageOnUiThread(Context ctx, String title, String msg) {
        ((Activity) ctx).runOnUiThread(() -> new AlertDialog.Builder(ctx)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .show());
    }
}
