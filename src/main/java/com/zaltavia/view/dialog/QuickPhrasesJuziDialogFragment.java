/*
 * Keeps a submit listener and an input field, both readable through its getters. closeDialog uses
 * dismissAllowingStateLoss, so closing after the host has saved its state does not throw.
 */
package com.zaltavia.view.dialog;

import android.view.View;
import android.widget.EditText;

/**
 * A dialog fragment that takes a quick phrase (app.dialog.SubmitClickListener, DismissClickListener).
 */
public class QuickPhrasesJuziDialogFragment extends BaseDislogFragment {

    public interface OnSubmitListener {
        void onSubmit(View view, String phrase);
    }

    private OnSubmitListener listener;
    private EditText inputView;

    public OnSubmitListener getListener() {
        return listener;
    }

    public EditText getInputView() {
        return inputView;
    }

    public void closeDialog() {
        dismissAllowingStateLoss();
    }
}
