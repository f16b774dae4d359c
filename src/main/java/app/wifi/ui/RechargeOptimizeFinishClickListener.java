/*
 * Click listener that finishes the given RechargeOptimizeFinishActivity on any click, closing that
 * screen; the clicked view itself is never inspected.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.RechargeOptimizeFinishActivity;

public final class RechargeOptimizeFinishClickListener implements View.OnClickListener {
    public final RechargeOptimizeFinishActivity activity;

    public RechargeOptimizeFinishClickListener(RechargeOptimizeFinishActivity rechargeOptimizeFinishActivity) {
        this.activity = rechargeOptimizeFinishActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
