/*
 * Bridges a LiveData back event to the activity: each posted value, which is ignored, makes the
 * held activity run onBackPressed.
 */
package app.base.observer;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.zaltavia.frame.common.mvvm.BaseMvvmActivity;

public class ActivityBackObserver implements Observer<Void> {
    public final BaseMvvmActivity activity;

    public ActivityBackObserver(BaseMvvmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Void unused) {
        activity.onBackPressed();
    }
}
