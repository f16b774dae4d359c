/*
 * Passes each posted Boolean straight to the fragment's setVisible, so a view model toggles that
 * visibility flag through LiveData.
 */
package app.base.observer;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.zaltavia.frame.common.mvvm.BaseMvvmFragment;

public class FragmentFlagObserver implements Observer<Boolean> {
    public final BaseMvvmFragment fragment;

    public FragmentFlagObserver(BaseMvvmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Boolean showFlag) {
        fragment.setVisible(showFlag);
    }
}
