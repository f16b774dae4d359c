/*
 * Handles the Back key for a dialog fragment by calling the fragment's back listener if one is
 * set, then dismissing the fragment.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.zaltavia.view.dialog.BaseDislogFragment;

public class BackKeyListener implements DialogInterface.OnKeyListener {
    public final BaseDislogFragment fragment;

    public BackKeyListener(BaseDislogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fragment.getBackListener() != null) {
                fragment.getBackListener().onBack();
            }
            fragment.dismiss();
            // Returning true consumes Back so the dialog's default handling does not run; every
            // other key returns false and passes through.
            return true;
        }
        return false;
    }
}
