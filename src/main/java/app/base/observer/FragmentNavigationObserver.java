/*
 * Turns a view model's navigation map into an activity start from the fragment, reading the target
 * class and Bundle under the ParameterField keys.
 */
package app.base.observer;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.zaltavia.frame.common.mvvm.BaseMvvmFragment;
import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel;

import java.util.Map;

public class FragmentNavigationObserver implements Observer<Map<String,Object>> {
    public final BaseMvvmFragment fragment;

    public FragmentNavigationObserver(BaseMvvmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Map<String,Object> params) {
        // The map must not be null; an absent key gives a null class or bundle.
        Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
        Bundle bundle = (Bundle)params.get(BaseViewModel.ParameterField.BUNDLE);
        fragment.startActivityWithBundle(clz, bundle);
    }
}
