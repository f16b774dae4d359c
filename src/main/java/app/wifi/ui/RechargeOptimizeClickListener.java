/*
 * Click listener that finishes the given RechargeOptimizeActivity on any click, closing that
 * screen; the clicked view itself is never inspected.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.RechargeOptimizeActivity;

public final class RechargeOptimizeClickListener implements View.OnClickListener {
    public final RechargeOptimizeActivity activity;

    public RechargeOptimizeClickListener(RechargeOptimizeActivity rechargeOptimizeActivity) {
        this.activity = rechargeOptimizeActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
