/*
 * Reacts to the login result. On pass it marks the user logged in in default prefs and stores the
 * token, id, app id, alias, nickname and avatar in TokenManager. It then asks the activity's view
 * model to check for an app update and load navigation. Otherwise it shows WechatDialog with the
 * previously bound WeChat account's avatar and nickname.
 */
package app.login.listener;

import androidx.lifecycle.Observer;

import app.login.dialog.WechatDialog;
import app.prefs.PrefsHelper;

import com.zaltavia.frame.api.http.TokenManager;
import com.zaltavia.module_login.activivty.LoginActivity2;
import com.zaltavia.module_login.data.LoginData;
import com.zaltavia.module_login.mvvm.viewmodel.LoginViewModel;

public final class LoginDataObserver implements Observer<LoginData.BusData> {
    
    public final LoginActivity2 activity;

    @Override
    public final void onChanged(LoginData.BusData busData) {
        if (busData.getPass()) {
            PrefsHelper.openDefault().put("is_login", Boolean.valueOf(true));
            TokenManager.INSTANCE.saveToken(busData.getToken());
            TokenManager.INSTANCE.saveUserID(busData.getInfo().getId());
            TokenManager.INSTANCE.saveAppId(String.valueOf(busData.getInfo().getApp_id()));
            // The alias joins user id and app id with an underscore, so id 42 and app_id 7 give
            // "42_7".
            TokenManager.INSTANCE.setAlias(busData.getInfo().getId() + "_" + busData.getInfo().getApp_id());
            TokenManager.INSTANCE.setNickname(busData.getInfo().getNickname());
            TokenManager.INSTANCE.setHeadimgurl(busData.getInfo().getHeadimgurl());

            // Each view model call is skipped when the activity has no view model; the update
            // check is requested before navigation.
            LoginViewModel viewModel = activity.viewModel;
            if (viewModel != null) {
                viewModel.checkAppUpdate();
            }
            LoginViewModel viewModel2 = activity.viewModel;
            if (viewModel2 != null) {
                viewModel2.loadNavigation();
                return;
            }
            return;
        }
        // Account is bound to a different WeChat user: show the old binding
        WechatDialog wechatDialog = WechatDialog.INSTANCE;
        LoginActivity2 activity2 = activity;
        wechatDialog.show(activity2, busData.getOld_wechat().getHeadimgurl(), busData.getOld_wechat().getNickname());
    }

    public LoginDataObserver(LoginActivity2 loginActivity2) {
        this.activity = loginActivity2;
    }
}
