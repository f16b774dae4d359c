/*
 * Logs at verbose level, then passes each posted Boolean to the fragment's setTransLoading, so a
 * view model toggles that loading state via LiveData.
 */
package app.base.observer;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.util.Logger;

import com.zaltavia.frame.common.mvvm.BaseMvvmFragment;

public class FragmentTransLoadingObserver implements Observer<Boolean> {
    public final BaseMvvmFragment fragment;

    public FragmentTransLoadingObserver(BaseMvvmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Boolean show) {
        Logger.verbose("MYTAG", "view postShowTransLoadingViewEvent start...");
        fragment.setTransLoading(show);
    }
}
