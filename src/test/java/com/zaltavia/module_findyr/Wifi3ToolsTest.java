package com.zaltavia.module_findyr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.prefs.PrefsHelper;
import app.wifi.frame.base.config.ArouterNavigator;
import stubs.host.AppDriver;
import stubs.host.Start;

@RunWith(RobolectricTestRunner.class)
public class Wifi3ToolsTest {

    private AppDriver d;

    @Before
    public void start() {
        d = new AppDriver();
        d.server.setConfig("navigation.first_open", 0);
        Start.toMain(d);
    }

    @After
    public void stop() {
        d.stop();
    }

    @Test
    public void antiCrack() {
        ArouterNavigator.navigate("/moduleCoreFindyr/Wifi3FpjActivity");
        Wifi3FpjResultActivity result = d.runUntil(Wifi3FpjResultActivity.class, 20000);
        result.findViewById(R.id.tv_optimize).performClick();
        d.runUntil(Wifi3FpjFinishActivity.class, 10000);
        assertEquals(true, PrefsHelper.openDefault().get("key_wifi3_fpj", false));
    }

    private void flow(String route, Class<? extends Activity> result, Class<? extends Activity> finish, String key) {
        ArouterNavigator.navigate(route);
        if (result != null) {
            Activity r = d.runUntil(result, 20000);
            r.findViewById(R.id.tv_optimize).performClick();
        }
        d.runUntil(finish, 20000);
        d.run(500);
        System.out.println("FLOW " + AppDriver.describe(d.current()));
        if (key != null) assertEquals(true, PrefsHelper.openDefault().get(key, false));
    }

    @Test public void cwjc() { flow("/moduleCoreFindyr/Wifi3CwjcActivity", Wifi3CwjcResultActivity.class, Wifi3FcwFinishActivity.class, "key_wifi3_cwjc"); }
    @Test public void lljk() { flow("/moduleCoreFindyr/Wifi3LljkActivity", Wifi3LljkResultActivity.class, Wifi3LljkFinishActivity.class, "key_wifi3_lljk"); }
    @Test public void zfaq() { flow("/moduleCoreFindyr/Wifi3ZfaqActivity", Wifi3ZfaqResultActivity.class, Wifi3ZfaqFinishActivity.class, "key_wifi3_zhaq"); }
    @Test public void wljs() { flow("/moduleCoreFindyr/Wifi3WljsActivity", Wifi3WljsResultActivity.class, Wifi3WljsFinishActivity.class, null); }
    @Test public void sjjs() { flow("/moduleCoreFindyr/Wifi3SjjsActivity", null, Wifi3SjjsFinishActivity.class, "key_wifi3_sjjs"); }
    @Test public void wlhd() {
        org.robolectric.Shadows.shadowOf(AppDriver.app()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        flow("/moduleCoreFindyr/Wifi3WlhdActivity", null, Wifi3WlhdFinishActivity.class, "key_wifi3_wlhd"); }
    @Test public void exception() {
        ArouterNavigator.navigate("/moduleCoreFindyr/Wifi3ExceptionActivity");
        d.runUntil(Wifi3ExceptionActivity.class, 5000);
        d.run(500);
        System.out.println("FLOW " + AppDriver.describe(d.current()));
    }
}
