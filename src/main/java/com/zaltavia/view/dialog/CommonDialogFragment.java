package com.zaltavia.view.dialog;

import android.view.View;

/**
 * A dialog fragment with a positive and a negative button (app.dialog.PositiveClickListener,
 * NegativeClickListener).
 */
public class CommonDialogFragment extends BaseDislogFragment {

    public interface OnDialogClickListener {
        void onPositiveClick(View view);

        void onNegativeClick(View view);
    }

    private OnDialogClickListener clickListener;

    public OnDialogClickListener getClickListener() {
        return clickListener;
    }

    public void closeDialog() {
        dismissAllowingStateLoss();
    }
}
