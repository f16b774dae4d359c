package app.login.listener;

import android.view.View;

public final class PrivacyPolicyClickListener implements View.OnClickListener {

    public static final PrivacyPolicyClickListener instance = new PrivacyPolicyClickListener();
    @Override
    public final void onClick(View view) {
        c.a.a.a.e.a_2.f().a("/moduleMine/WebViewNewActivity").a("url", "http://user.app.example/privacyPolicy").w();
    }
}
