/*
 * Receives the RxPermissions result for the login click. Only when the result is true does it
 * start WeChat authorization, using the activity and auth listener reached through the
 * LoginClickListener.
 */
package app.login.listener;

import app.share.ShareUtil;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zaltavia.module_login.activivty.LoginActivity2;

import io.reactivex.functions.Consumer;

public final class WeChatConsentConsumer<T> implements Consumer {

    public final LoginClickListener loginListener;

    public final void shareToWeChat(boolean granted) {
        if (granted) {
            LoginActivity2 activity2 = loginListener.activity;
            ShareUtil.authorize(activity2, SHARE_MEDIA.WEIXIN, activity2.getAuthListener());
        }
    }

    @Override
    public void accept(Object obj) {
        // Expects a Boolean; the RxPermissions request emits true only when every requested
        // permission is granted.
        shareToWeChat( ((Boolean) obj).booleanValue() );
    }

    public WeChatConsentConsumer(LoginClickListener loginClickListener) {
        this.loginListener = loginClickListener;
    }
}
