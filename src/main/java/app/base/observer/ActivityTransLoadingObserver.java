/*
 * Logs at verbose level, then passes each posted Boolean to the activity's setTransLoading, so a
 * view model toggles that loading state via LiveData.
 */
package app.base.observer;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.util.Logger;

import com.zaltavia.frame.common.mvvm.BaseMvvmActivity;

public class ActivityTransLoadingObserver implements Observer<Boolean> {
    public final BaseMvvmActivity activity;

    public ActivityTransLoadingObserver(BaseMvvmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Boolean show) {
        Logger.verbose("MYTAG", "view postShowTransLoadingViewEvent start...");
        activity.setTransLoading(show);
    }
}
