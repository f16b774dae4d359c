/*
 * Forwards each View posted to this LiveData observer to the held activity's onClick, so a view
 * model can route clicks back to the screen.
 */
package app.base.observer;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zaltavia.frame.common.mvvm.BaseMvvmActivity;

public class ActivityClickObserver implements Observer<View> {
    public final BaseMvvmActivity activity;

    public ActivityClickObserver(BaseMvvmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(View view) {
        activity.onClick(view);
    }
}
