/*
 * Privacy-dialog listener that, on agreement, asks the given fragment's view model to load its
 * data.
 */
package app.bravero.listener;

import com.zaltavia.module_findyr.fragment.Wifi1MainFragment;
import com.zaltavia.module_findyr.widget.Wifi1PrivacyDialog;

public final class WifiAgreeListener implements Wifi1PrivacyDialog.clickListener {
    public final Wifi1MainFragment fragment;

    public WifiAgreeListener(Wifi1MainFragment wifi1MainFragment) {
        this.fragment = wifi1MainFragment;
    }

    @Override
    public void agree() {
        // The fragment's viewModel field is read at call time, so it must already be set when the
        // user agrees.
        fragment.viewModel.loadData();
    }
}
