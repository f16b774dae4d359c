package app.bravero.listener;

import com.zaltavia.module_findyr.fragment.Wifi3MainFragment;
import com.zaltavia.module_findyr.widget.Wifi3PrivacyDialog;

/**
 * 隐私政策弹窗的"同意"回调
 */
public final class PrivacyAgreeListener implements Wifi3PrivacyDialog.clickListener {

    /**
     * Strong reference to the fragment, kept for as long as the dialog holds this listener.
     */
    public final Wifi3MainFragment fragment;

    public PrivacyAgreeListener(Wifi3MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void agree() {
        // The fragment's flag is written before the view model is told, so any code run from
        // loadData reads the updated value.
        fragment.setPrivacyAgreedEarlier(false);
        fragment.viewModel.loadData();
    }
}
