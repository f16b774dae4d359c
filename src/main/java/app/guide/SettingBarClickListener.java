/*
 * Click handler that runs the SettingBarView's bar click callback, which takes no arguments, and
 * does nothing when that callback is not set.
 */
package app.guide;

import android.view.View;

import com.zaltavia.view.SettingBarView;

/**
 * View 点击事件
 */
public class SettingBarClickListener implements View.OnClickListener {

    public final SettingBarView view;

    public SettingBarClickListener(SettingBarView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (SettingBarView.getOnBarClickListener(view) != null) {
            SettingBarView.getOnBarClickListener(view).onClick();
        }
    }

}
