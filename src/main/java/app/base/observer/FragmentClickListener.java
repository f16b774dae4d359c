/*
 * Adapts ClickUtils.ClickListener to a fragment, passing every click it receives to the fragment's
 * onViewClick.
 */
package app.base.observer;

import android.view.View;

import app.util.ClickUtils;

import com.zaltavia.frame.common.mvvm.BaseFragment;

public class FragmentClickListener implements ClickUtils.ClickListener {
    public final BaseFragment fragment;

    public FragmentClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onViewClick(v);
    }
}
