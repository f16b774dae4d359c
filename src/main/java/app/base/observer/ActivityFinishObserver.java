/*
 * Finishes the held activity whenever the observed LiveData emits, whatever the value, so a view
 * model can close the screen by posting.
 */
package app.base.observer;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.zaltavia.frame.common.mvvm.BaseMvvmActivity;

public class ActivityFinishObserver implements Observer<Void> {
    public final BaseMvvmActivity activity;

    public ActivityFinishObserver(BaseMvvmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Void unused) {
        activity.finish();
    }
}
