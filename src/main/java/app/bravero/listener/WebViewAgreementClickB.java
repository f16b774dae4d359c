package app.bravero.listener;

import android.view.View;

import c.a.a.a.e.a_2;

/**
 * 在 WebViewActivity 中打开用户协议页面
 */
public final class WebViewAgreementClickB implements View.OnClickListener {

    /**
     * Stateless, so one shared instance serves every view it is set on.
     */
    public static final WebViewAgreementClickB INSTANCE = new WebViewAgreementClickB();

    @Override
    public final void onClick(View v) {
        // The page address is passed under the key "url"; the WebView route must read that same
        // key.
        a_2.f().a("/moduleMine/WebViewActivity")
                .a("url", "http://user.agreement.example/au")
                .w();
    }
}
