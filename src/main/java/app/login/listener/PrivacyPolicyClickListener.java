/*
 * Stateless click handler that opens the WebViewNewActivity route through ARouter, passing API's
 * privacy policy address under the "url" extra.
 */
package app.login.listener;

import android.view.View;

public final class PrivacyPolicyClickListener implements View.OnClickListener {

    public static final PrivacyPolicyClickListener instance = new PrivacyPolicyClickListener();
    @Override
    public final void onClick(View view) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/moduleMine/WebViewNewActivity").withString("url", com.zaltavia.frame.api.config.API.PRIVACYPOLICY_URL).navigation();
    }
}
