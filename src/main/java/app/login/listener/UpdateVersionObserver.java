/*
 * Stores the update response's ip_limit flag as the "is_skin" default preference, then calls the
 * activity's noOp. Only when ip_limit is false does it also run initSigmob on AdIdConfig. When
 * ip_limit is true it just records the flag.
 */
package app.login.listener;

import androidx.lifecycle.Observer;

import app.adconfig.AdIdConfig;
import app.prefs.PrefsHelper;

import com.zaltavia.frame.api.bean.UpdateVersion2Data;
import com.zaltavia.module_login.activivty.LoginActivity2;

public final class UpdateVersionObserver implements Observer<UpdateVersion2Data> {
    public final LoginActivity2 activity;

    @Override
    public final void onChanged(UpdateVersion2Data updateVersion2Data) {
        if (updateVersion2Data.getIp_limit()) {
            // Both branches write "is_skin", so any earlier value is always overwritten.
            PrefsHelper.openDefault().put("is_skin", Boolean.valueOf(true));
        } else {
            PrefsHelper.openDefault().put("is_skin", Boolean.valueOf(false));
            AdIdConfig.INSTANCE.initSigmob();
        }

        activity.noOp();
    }

    public UpdateVersionObserver(LoginActivity2 loginActivity2) {
        this.activity = loginActivity2;
    }
}
