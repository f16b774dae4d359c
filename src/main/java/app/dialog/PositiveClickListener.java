/*
 * Positive-button handler for a CommonDialogFragment: it passes the clicked view to the fragment's
 * click listener when one is set, then closes the dialog either way.
 */
package app.dialog;

import android.view.View;

import com.zaltavia.view.dialog.CommonDialogFragment;

public class PositiveClickListener implements View.OnClickListener {
    public final CommonDialogFragment fragment;

    public PositiveClickListener(CommonDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getClickListener() != null) {
            fragment.getClickListener().onPositiveClick(v);
        }
        fragment.closeDialog();
    }
}
