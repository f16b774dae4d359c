/*
 * Closes the fragment's host activity whenever the observed LiveData emits, ignoring the value and
 * doing nothing while that activity is null.
 */
package app.base.observer;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.zaltavia.frame.common.mvvm.BaseMvvmFragment;

public class FragmentFinishObserver implements Observer<Void> {
    public final BaseMvvmFragment fragment;

    public FragmentFinishObserver(BaseMvvmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Void unused) {
        Activity activity = fragment.activity;
        if (activity != null) {
            activity.finish();
        }
    }
}
