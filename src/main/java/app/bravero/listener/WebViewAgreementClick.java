/*
 * On each click, builds an ARouter request for the WebViewActivity route, attaches the agreement
 * address as the "url" string extra, then starts navigation. The stateless INSTANCE may be shared
 * across views.
 */
package app.bravero.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 在 WebViewActivity 中打开用户协议页面
 */
public final class WebViewAgreementClick implements View.OnClickListener {

    public static final WebViewAgreementClick INSTANCE = new WebViewAgreementClick();

    @Override
    public final void onClick(View v) {
        ARouter.getInstance().build("/moduleMine/WebViewActivity")
                .withString("url", "http://user.agreement.example/au")
                .navigation();
    }
}
