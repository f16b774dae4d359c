package app.webview.chooser;

import android.view.View;

/**
 * Item click listener
 * <p>
 * Handles upload option item click: delegates to UploadDialog.ItemSelectListener and dismisses the dialog.
 * </p>
 */
public class ItemClickListener implements View.OnClickListener {
    public final UploadDialog dialog;
    public final UploadDialog.ItemSelectListener listener;
    /**
     * Position of the chosen option, passed unchanged to the listener.
     */
    public final int index;

    public ItemClickListener(UploadDialog dialog, UploadDialog.ItemSelectListener listener, int index) {
        this.dialog = dialog;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The selection handler runs before the dismiss. If it throws, the exception propagates
        // and the dialog stays open.
        listener.onItemSelected(index);
        UploadDialog.getDialog(dialog).dismiss();
    }
}
