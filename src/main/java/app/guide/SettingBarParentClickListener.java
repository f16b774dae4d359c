/*
 * Click handler that gives the SettingBarView's view click callback the parent of the clicked
 * view, not the view itself. The parent must be a View for the cast to work.
 */
package app.guide;

import android.view.View;

import com.zaltavia.view.SettingBarView;

/**
 * 父布局点击事件处理
 */
public class SettingBarParentClickListener implements View.OnClickListener {

    public final SettingBarView view;

    public SettingBarParentClickListener(SettingBarView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (SettingBarView.getOnViewClickListener(view) != null) {
            SettingBarView.getOnViewClickListener(view).onClick((View) v.getParent());
        }
    }

}
