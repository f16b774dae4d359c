package com.zaltavia.view.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialog fragments: tells its owner when back closes it (app.dialog.BackKeyListener).
 */
public class BaseDislogFragment extends DialogFragment {

    public interface OnBackListener {
        void onBack();
    }

    private OnBackListener backListener;

    public OnBackListener getBackListener() {
        return backListener;
    }
}
