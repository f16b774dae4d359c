/*
 * Passes each posted Boolean to the activity's setLoading, the same call ActivityLoadingObserver
 * makes, so both drive one loading state.
 */
package app.base.observer;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.zaltavia.frame.common.mvvm.BaseMvvmActivity;

public class ActivityProgressObserver implements Observer<Boolean> {
    public final BaseMvvmActivity activity;

    public ActivityProgressObserver(BaseMvvmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Boolean show) {
        activity.setLoading(show);
    }
}
