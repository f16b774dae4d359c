/*
 * Shared stateless click listener that navigates to the withdraw screen by its route path through
 * ArouterNavigator, holding no view or activity.
 */
package app.mine.listener;

import android.view.View;

import app.wifi.frame.base.config.ArouterNavigator;

public final class WithdrawNavigationClickListener implements View.OnClickListener {

    public static final WithdrawNavigationClickListener INSTANCE = new WithdrawNavigationClickListener();

    @Override
    public final void onClick(View it) {
        ArouterNavigator.navigate("/moduleWithdraw/WithdrawActivity");
    }
}
