package app.login.listener;

import android.view.View;

public final class UserAgreementClickListener implements View.OnClickListener {
    public static final UserAgreementClickListener instance = new UserAgreementClickListener();

    @Override
    public final void onClick(View view) {
        c.a.a.a.e.a_2.f().a("/moduleMine/WebViewNewActivity").a("url", "http://user.app.example/userAgreement").w();
    }
}
