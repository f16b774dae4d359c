/*
 * Triggers back navigation from a fragment's view model: each posted event calls onBackPressed on
 * the fragment's host activity, and is skipped when that activity is null.
 */
package app.base.observer;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.zaltavia.frame.common.mvvm.BaseMvvmFragment;

public class FragmentBackObserver implements Observer<Void> {
    public final BaseMvvmFragment fragment;

    public FragmentBackObserver(BaseMvvmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Void unused) {
        ComponentActivity activity = fragment.activity;
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
