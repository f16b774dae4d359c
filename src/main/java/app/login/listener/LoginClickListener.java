/*
 * Handles the login button, which shows a toast until the agreement box is checked and then starts
 * WeChat authorization through ShareUtil. Below API 29 it first requests the activity's
 * permissions via RxPermissions and passes the result to WeChatConsentConsumer, which authorizes
 * only if the permissions are granted. From API 29 up it authorizes at once.
 */
package app.login.listener;

import android.os.Build;
import android.view.View;

import app.share.ShareUtil;
import app.util.ToastUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zaltavia.module_login.activivty.LoginActivity2;

import java.util.Arrays;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity2 activity;

    @Override
    public final void onClick(View view) {

        if (this.activity.getAgreementChecked()) {
            if (Build.VERSION.SDK_INT < 29) {
                RxPermissions permissionRequester = new RxPermissions( this.activity );

                String[] ss = this.activity.getPermissions();

                // Arrays.copyOf hands a fresh copy of the activity's permission array to the
                // varargs request.
                permissionRequester.request(Arrays.copyOf(ss, ss.length)).subscribe(new WeChatConsentConsumer( this ));
            } else {
                LoginActivity2 activity2 = this.activity;
                ShareUtil.authorize(activity2, SHARE_MEDIA.WEIXIN, activity2.getAuthListener());
            }
        } else {
            // The toast asks the user to tick and accept the user and privacy agreement first.
            ToastUtils.show("请先勾选及同意《用户及隐私协议》");
        }
    }

    public LoginClickListener(LoginActivity2 loginActivity2) {
        this.activity = loginActivity2;
    }
}
