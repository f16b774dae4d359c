/*
 * Checks the fl_aqjc security check from the home tab through its risks page to its finish page.
 * After 5500 of run time the scan page must show its 70% progress text, and it then gives way to
 * Wifi1AqjcUnPassActivity. There, a reward video closed early must leave the page as it was with
 * only a toast. A plain second tap hides the optimise row, and key_wifi1_aqjc and today's
 * key_recharge_date are set only once the finish page has started.
 */
package com.zaltavia.module_findyr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.zaltavia.core.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.prefs.PrefsHelper;
import stubs.host.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class Wifi1AqjcActivityTest {

    @Test
    public void securityCheckFindsRisksAndOptimisesThemAfterAWholeVideo() throws Exception {
        Tools.wifi("HomeNet", "aa:bb:cc:dd:ee:01");
        AppDriver d = new AppDriver();
        try {
            MainActivity main = Tools.start(d);
            Tools.tap(main.homeFragment, R.id.fl_aqjc);
            Wifi1AqjcActivity check = d.runUntil(Wifi1AqjcActivity.class, 3000);
            // This wait decides which progress step is read; changing 5500 changes which text is
            // expected.
            d.run(5500);
            assertEquals("智能网络分析中...70%", ((TextView) check.findViewById(R.id.tv_progress)).getText().toString());
            Wifi1AqjcUnPassActivity risks = d.runUntil(Wifi1AqjcUnPassActivity.class, 5000);
            // the video closed before its end: no reward, the page stays
            Tools.tapAndCloseVideoEarly(d, risks.findViewById(R.id.ll_optimize));
            assertEquals("请看完视频", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, risks.findViewById(R.id.ll_optimize).getVisibility());
            Tools.tap(risks, R.id.ll_optimize);
            d.run(1000);
            assertEquals(View.GONE, risks.findViewById(R.id.ll_optimize).getVisibility());
            // The flag must still be false right after the optimise row hides; it is expected to
            // be set only once Wifi1AqjcFinishActivity is up.
            assertFalse(PrefsHelper.openDefault().get("key_wifi1_aqjc", false));
            d.runUntil(Wifi1AqjcFinishActivity.class, 3000);
            assertEquals(Tools.today(), PrefsHelper.openDefault().get("key_recharge_date", ""));
            assertTrue(PrefsHelper.openDefault().get("key_wifi1_aqjc", false));
        } finally {
            d.stop();
        }
    }
}
