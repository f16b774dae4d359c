/*
 * On the settings screen, opens ConfirmDialog about turning off personalized ad recommendation,
 * with ToggleTwoCallback built around this listener as its callback.
 */
package app.mine.listener;

import android.view.View;

import app.mine.dialog.ConfirmDialog;

import com.zaltavia.module_mine.activity.SettingActivity;

public final class PersonalizedAdClickListener implements View.OnClickListener {

    public final SettingActivity settingActivity;

    @Override
    public final void onClick(View view) {
        // The dialog text warns that, once this is off, uninteresting ads can no longer be
        // filtered out.
        ConfirmDialog.INSTANCE.show(
                this.settingActivity,
                "个性化广告推荐",
                "关闭后将无法为你过滤更多不感兴趣的广告",
                new ToggleTwoCallback( this ));
    }

    public PersonalizedAdClickListener(SettingActivity settingActivity2) {
        this.settingActivity = settingActivity2;
    }
}
