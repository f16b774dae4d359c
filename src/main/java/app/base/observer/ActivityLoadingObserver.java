/*
 * Passes each posted Boolean straight to the activity's setLoading, letting a view model show or
 * hide the screen's loading state via LiveData.
 */
package app.base.observer;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.zaltavia.frame.common.mvvm.BaseMvvmActivity;

public class ActivityLoadingObserver implements Observer<Boolean> {
    public final BaseMvvmActivity activity;

    public ActivityLoadingObserver(BaseMvvmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Boolean show) {
        activity.setLoading(show);
    }
}
