/*
 * Once navigation data arrives, waits 1000 ms through the LifecycleOwner postDelayed helper and
 * then runs LoginSuccessAction built around this observer; the navigation data itself is not read.
 */
package app.login.listener;

import androidx.lifecycle.Observer;

import com.zaltavia.core.main.data.NavigationData;
import com.zaltavia.frame.common.extensions.LifecycleOwner;
import com.zaltavia.module_login.activivty.LoginActivity2;

public final class NavigationObserver implements Observer<NavigationData> {
    public final LoginActivity2 activity;

    @Override
    public final void onChanged(NavigationData navigationData) {
        LifecycleOwner.postDelayed(activity, 1000L, new LoginSuccessAction( this ));
    }

    public NavigationObserver(LoginActivity2 loginActivity2) {
        this.activity = loginActivity2;
    }
}
