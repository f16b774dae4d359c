/*
 * Click handler that routes through ArouterNavigator to the "/moduleLogin/main2" path.
 */
package app.bravero.listener;

import android.view.View;

import app.wifi.frame.base.config.ArouterNavigator;

public final class LoginRouteClickListener implements View.OnClickListener {
    /**
     * Holds no state, so one shared instance can serve every view.
     */
    public static final LoginRouteClickListener instance = new LoginRouteClickListener();
    @Override
    public final void onClick(View view) {
        ArouterNavigator.navigate( "/moduleLogin/main2" );
    }
}
