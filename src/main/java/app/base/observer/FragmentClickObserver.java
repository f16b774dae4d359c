/*
 * Forwards each View posted to this LiveData observer to the held fragment's onClick, so a view
 * model can route clicks to the screen.
 */
package app.base.observer;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zaltavia.frame.common.mvvm.BaseMvvmFragment;

public class FragmentClickObserver implements Observer<View> {
    public final BaseMvvmFragment fragment;

    public FragmentClickObserver(BaseMvvmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(View view) {
        fragment.onClick(view);
    }
}
