/*
 * On the settings screen, opens ConfirmDialog about turning off personalized content
 * recommendation, with ToggleOneCallback built around this listener as its callback.
 */
package app.mine.listener;

import android.view.View;

import app.mine.dialog.ConfirmDialog;

import com.zaltavia.module_mine.activity.SettingActivity;

public final class PersonalizedContentClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        // The dialog text warns that, once this is off, interesting content can no longer be
        // recommended.
        ConfirmDialog.INSTANCE.show(
                this.activity,
                "个性化内容推荐",
                "关闭后将无法为你推荐更多感兴趣的内容",
                new ToggleOneCallback( this ));
    }

    public PersonalizedContentClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }
}
