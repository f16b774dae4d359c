package app.dialog;

import android.view.View;

import com.zaltavia.view.dialog.CommonDialogFragment;

public  class NegativeClickListener implements View.OnClickListener {
    public final CommonDialogFragment fragment;

    public NegativeClickListener(CommonDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (CommonDialogFragment.getClickListener(fragment) != null) {
            CommonDialogFragment.getClickListener(fragment).onNegativeClick(v);
        }
        // The dialog closes after the listener runs, and also when no listener is set.
        fragment.closeDialog();
    }
}
