/*
 * Passes each posted Boolean straight to the fragment's setLoading, letting a view model show or
 * hide its loading state via LiveData.
 */
package app.base.observer;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.zaltavia.frame.common.mvvm.BaseMvvmFragment;

public class FragmentLoadingObserver implements Observer<Boolean> {
    public final BaseMvvmFragment fragment;

    public FragmentLoadingObserver(BaseMvvmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Boolean show) {
        fragment.setLoading(show);
    }
}
