/*
 * Passes each posted Boolean to the activity's setRefreshing, letting a view model start or stop
 * the refresh indicator through LiveData.
 */
package app.base.observer;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.zaltavia.frame.common.mvvm.BaseMvvmActivity;

public class ActivityRefreshObserver implements Observer<Boolean> {
    public final BaseMvvmActivity activity;

    public ActivityRefreshObserver(BaseMvvmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Boolean isFinish) {
        activity.setRefreshing(isFinish);
    }
}
