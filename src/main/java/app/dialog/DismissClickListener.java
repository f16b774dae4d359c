/*
 * Click handler that closes the given QuickPhrasesJuziDialogFragment through closeDialog without
 * notifying any listener.
 */
package app.dialog;

import android.view.View;

import com.zaltavia.view.dialog.QuickPhrasesJuziDialogFragment;

public class DismissClickListener implements View.OnClickListener {
    public final QuickPhrasesJuziDialogFragment fragment;

    public DismissClickListener(QuickPhrasesJuziDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.closeDialog();
    }
}
