/*
 * Passes each posted Boolean straight to the activity's setNoDataVisible, so a view model toggles
 * the screen's no-data view through LiveData.
 */
package app.base.observer;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.zaltavia.frame.common.mvvm.BaseMvvmActivity;

public class ActivityFlagObserver implements Observer<Boolean> {
    public final BaseMvvmActivity activity;

    public ActivityFlagObserver(BaseMvvmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Boolean showFlag) {
        activity.setNoDataVisible(showFlag);
    }
}
