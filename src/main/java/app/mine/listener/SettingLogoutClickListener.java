/*
 * Logs out from the settings screen. It clears the "login_data_file" preferences, routes to the
 * login path, and then finishes the settings activity.
 */
package app.mine.listener;

import android.view.View;

import app.wifi.frame.base.config.ArouterNavigator;
import app.prefs.PrefsHelper;

import com.zaltavia.module_mine.activity.SettingActivity;

public final class SettingLogoutClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        // Clearing comes before navigation, so the login screen opens with the stored login data
        // already removed.
        PrefsHelper.open( "login_data_file" ).clear();
        ArouterNavigator.navigate( "/moduleLogin/main2" );
        this.activity.finish();
    }

    public SettingLogoutClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }
}
