/*
 * Submit handler for the quick-phrase input dialog. With a listener set, empty input shows a toast
 * and keeps the dialog open; otherwise the text goes to onSubmit and the dialog closes.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;

import app.util.ToastUtils;

import com.zaltavia.view.dialog.QuickPhrasesJuziDialogFragment;

public class SubmitClickListener implements View.OnClickListener {
    public final QuickPhrasesJuziDialogFragment fragment;

    public SubmitClickListener(QuickPhrasesJuziDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Without a listener the click does nothing, and the dialog stays open.
        if (fragment.getListener() != null) {
            if (TextUtils.isEmpty(fragment.getInputView().getText())) {
                ToastUtils.show("请输入快捷短语，100字以内");
                return;
            }
            fragment.getListener().onSubmit(view, fragment.getInputView().getText().toString());
            fragment.closeDialog();
        }
    }
}
