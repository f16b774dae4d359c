/*
 * Drives the app from launch to the tab whose id is MasterType.WIFI1_HD, taps its ll_optimize2
 * row, and checks the optimise page and the finish page that follows. The first test follows the
 * whole run: the optimise page's title, the tick on its fourth row, the day and flag written to
 * default prefs, the finish text, and an ad container that iv_close hides. The second removes the
 * ads from the style with style_id 35 in the server config before launch, and expects the
 * container to be gone. Both stop the AppDriver in finally, so each test stops it even when an
 * assertion fails.
 */
package com.zaltavia.module_findyr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.zaltavia.core.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.prefs.PrefsHelper;
import stubs.host.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class RechargeOptimizeActivityTest {

    @Test
    public void batteryRowOptimisesInItsModeThenTheFinishPageShowsItsNativeAd() throws Exception {
        // Connects the shadowed Wi-Fi before the AppDriver is built and the app is launched.
        Tools.wifi("HomeNet", "aa:bb:cc:dd:ee:01");
        AppDriver d = new AppDriver();
        try {
            MainActivity main = Tools.start(d);
            androidx.fragment.app.Fragment hd = stubs.host.Start.tab(d, main, app.common.config.model.navigation.MasterType.WIFI1_HD.id);
            Tools.tap(hd, R.id.ll_optimize2);
            RechargeOptimizeActivity optimize = d.runUntil(RechargeOptimizeActivity.class, 3000);
            assertEquals("蓝牙耗电优化", ((TextView) optimize.findViewById(R.id.tv_title)).getText().toString());
            // The finish page gets a longer limit than the optimise page, 6000 against 3000,
            // because the optimise page runs its steps before the finish page starts.
            RechargeOptimizeFinishActivity finish = d.runUntil(RechargeOptimizeFinishActivity.class, 6000);
            // Once the finish page is up, the optimise page must show the tick on its fourth row
            // and must be finishing.
            assertEquals(View.VISIBLE, optimize.findViewById(R.id.iv_right4).getVisibility());
            assertTrue(optimize.isFinishing());
            // key_recharge_date must equal Tools.today() in unpadded year.month.day form, and
            // key_recharge_ly must be true; Wifi1HdActivityTest seeds these same two keys to stand
            // for this row being done today.
            assertEquals(Tools.today(), PrefsHelper.openDefault().get("key_recharge_date", ""));
            assertTrue(PrefsHelper.openDefault().get("key_recharge_ly", false));
            assertEquals("蓝牙耗电优化成功", ((TextView) finish.findViewById(R.id.tv1)).getText().toString());
            // The container is expected to be visible only after a further 500 of run time.
            d.run(500);
            View container = finish.findViewById(R.id.container);
            assertEquals(View.VISIBLE, container.getVisibility());
            Tools.tap(finish, R.id.iv_close);
            assertEquals(View.GONE, container.getVisibility());
        } finally {
            d.stop();
        }
    }

    @Test
    public void aNativeStyleWithoutAdsHidesTheFinishPagesAdContainer() throws Exception {
        Tools.wifi("HomeNet", "aa:bb:cc:dd:ee:01");
        AppDriver d = new AppDriver();
        try {
            // The config is changed before Tools.start, so the app sees it without ads from
            // launch. Every style with style_id 35, in every ad_config2 type, loses its ads array;
            // styles with other ids keep theirs.
            for (JsonElement type : d.server.config().getAsJsonArray("ad_config2")) {
                for (JsonElement style : type.getAsJsonObject().getAsJsonArray("styles")) {
                    if (style.getAsJsonObject().get("style_id").getAsString().equals("35")) {
                        style.getAsJsonObject().remove("ads");
                    }
                }
            }
            MainActivity main = Tools.start(d);
            androidx.fragment.app.Fragment hd = stubs.host.Start.tab(d, main, app.common.config.model.navigation.MasterType.WIFI1_HD.id);
            Tools.tap(hd, R.id.ll_optimize2);
            // The limit is 9000 here against 6000 in the first test, because the whole optimise
            // run is waited through in one call.
            RechargeOptimizeFinishActivity finish = d.runUntil(RechargeOptimizeFinishActivity.class, 9000);
            assertEquals(View.GONE, finish.findViewById(R.id.container).getVisibility());
        } finally {
            d.stop();
        }
    }
}
