/*
 * Shows the activity's loading dialog when true is posted and dismisses it on false, logging each
 * change at verbose level first.
 */
package app.base.observer;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.util.Logger;

import com.zaltavia.frame.common.mvvm.BaseMvvmActivity;

public class ActivityDialogObserver implements Observer<Boolean> {
    public final BaseMvvmActivity activity;

    public ActivityDialogObserver(BaseMvvmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Boolean show) {
        Logger.verbose("MYTAG", "view postShowDialogViewEvent start...");
        // Unboxing means only true or false may be posted; null throws here.
        if (show) {
            activity.showLoadingDialog();
        } else {
            activity.dismissDialog();
        }
    }
}
