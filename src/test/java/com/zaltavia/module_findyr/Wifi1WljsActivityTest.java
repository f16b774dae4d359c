/*
 * Sets key_wifi1_wljs to true, registers an Events subscriber on the default EventBus, and taps
 * fl_connect_btn on the home tab. The speed-up page must show its 90% progress text after 3500,
 * and Wifi1WljsFinishActivity then starts. By then an event with code 17021 must have been posted
 * and key_wifi1_wljs must be false. Events records each code it receives, in order.
 */
package com.zaltavia.module_findyr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zaltavia.core.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.prefs.PrefsHelper;
import stubs.host.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class Wifi1WljsActivityTest {

    @Test
    public void speedUpRunsItsStepsThenFinishesAndTellsTheHomeTab() throws Exception {
        Tools.wifi("HomeNet", "aa:bb:cc:dd:ee:01");
        AppDriver d = new AppDriver();
        try {
            MainActivity main = Tools.start(d);
            // Set to true first, so the final check shows that the run itself wrote false.
            PrefsHelper.openDefault().put("key_wifi1_wljs", true);
            Events listener = new Events();
            org.greenrobot.eventbus.EventBus.getDefault().register(listener);
            Tools.tap(main.homeFragment, R.id.fl_connect_btn);
            Wifi1WljsActivity speedUp = d.runUntil(Wifi1WljsActivity.class, 3000);
            d.run(3500);
            assertEquals("智能网络分析中...90%", ((TextView) speedUp.findViewById(R.id.tv_progress)).getText().toString());
            d.runUntil(Wifi1WljsFinishActivity.class, 3000);
            // Unregistered before the assertions, so the default EventBus keeps no listener from
            // this test even if an assertion fails.
            org.greenrobot.eventbus.EventBus.getDefault().unregister(listener);
            assertTrue(listener.codes.contains(17021));
            // The default of true makes this fail if the key were removed rather than written as
            // false.
            assertFalse(PrefsHelper.openDefault().get("key_wifi1_wljs", true));
        } finally {
            d.stop();
        }
    }

    /** Records the codes of the app's events, as the home tabs receive them. */
    public static class Events {
        /**
         * Filled on EventBus delivery, which for a plain Subscribe runs on the posting thread; the
         * test reads it only after unregistering.
         */
        final java.util.List<Integer> codes = new java.util.ArrayList<>();

        /**
         * Any post of EventMessage or a subclass reaches this method; the type argument is erased,
         * so any payload type matches.
         */
        @org.greenrobot.eventbus.Subscribe
        public void onEvent(app.wifi.frame.base.event.EventMessage<Object> e) {
            codes.add(e.getCode());
        }
    }
}
