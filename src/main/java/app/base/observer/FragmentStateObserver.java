/*
 * Passes each posted Boolean to the fragment's setRefreshing, letting a view model start or stop
 * its refresh indicator through LiveData.
 */
package app.base.observer;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.zaltavia.frame.common.mvvm.BaseMvvmFragment;

public class FragmentStateObserver implements Observer<Boolean> {
    public final BaseMvvmFragment fragment;

    public FragmentStateObserver(BaseMvvmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Boolean isFinish) {
        fragment.setRefreshing(isFinish);
    }
}
