/*
 * Shows the fragment's loading dialog when true is posted and dismisses it on false, logging each
 * change at verbose level first.
 */
package app.base.observer;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.util.Logger;

import com.zaltavia.frame.common.mvvm.BaseMvvmFragment;

public class FragmentDialogObserver implements Observer<Boolean> {
    public final BaseMvvmFragment fragment;

    public FragmentDialogObserver(BaseMvvmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Boolean show) {
        Logger.verbose("MYTAG", "view postShowDialogViewEvent start...");
        // Unboxing means only true or false may be posted; null throws here.
        if (show) {
            fragment.showLoadingDialog();
        } else {
            fragment.dismissLoadingDialog();
        }
    }
}
