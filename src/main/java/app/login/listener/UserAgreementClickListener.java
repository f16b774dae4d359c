/*
 * Stateless click handler that opens the WebViewNewActivity route through ARouter, passing API's
 * user agreement address under the "url" extra.
 */
package app.login.listener;

import android.view.View;

public final class UserAgreementClickListener implements View.OnClickListener {
    public static final UserAgreementClickListener instance = new UserAgreementClickListener();

    @Override
    public final void onClick(View view) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/moduleMine/WebViewNewActivity").withString("url", com.zaltavia.frame.api.config.API.USERAGREEMENT_URL).navigation();
    }
}
