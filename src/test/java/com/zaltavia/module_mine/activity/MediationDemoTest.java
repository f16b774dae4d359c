/*
 * Opens the mediation ad demo from the main screen and visits each demo screen. It checks that an
 * ad view lands in each screen's fl_content container and that each shown ad toasts its ecpm. The
 * helpers share the driver and the demo screen through fields, so demo must be set before open is
 * called.
 */
package com.zaltavia.module_mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.zaltavia.core.main.MainActivity;
import com.zaltavia.module_mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ad.gromore.AdHost;
import stubs.host.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class MediationDemoTest {

    private AppDriver d;
    private MediationMainActivity demo;

    private <T extends Activity> T open(int button, Class<T> screen) {
        demo.findViewById(button).performClick();
        // Each screen gets up to 2 seconds to open and 300 ms more to settle its ad before the
        // caller checks it.
        T activity = d.runUntil(screen, 2000);
        d.run(300);
        return activity;
    }

    private void loadAndShow(Activity activity) {
        activity.findViewById(R.id.btn_load).performClick();
        d.run(300);
        activity.findViewById(R.id.btn_show).performClick();
        d.run(300);
        assertEquals("ecpm: 100", ShadowToast.getTextOfLatestToast());
        // Clears the toasts so the next screen's check cannot pass on this screen's toast.
        ShadowToast.reset();
    }

    private static int adsIn(Activity activity) {
        return ((ViewGroup) activity.findViewById(R.id.fl_content)).getChildCount();
    }

    @Test
    public void eachDemoScreenOpensAndShowsItsAd() {
        d = new AppDriver();
        try {
            MainActivity main = AdHost.main(d);
            main.startActivity(new Intent(main, MediationMainActivity.class));
            demo = d.runUntil(MediationMainActivity.class, 2000);

            // The banner screen skips loadAndShow, because opening it is enough for one ad view to
            // appear.
            assertEquals(1, adsIn(open(R.id.btn_main_banner, MediationBannerActivity.class)));

            MediationFeedActivity feed = open(R.id.btn_main_feed, MediationFeedActivity.class);
            loadAndShow(feed);
            assertEquals(1, adsIn(feed));

            MediationDrawActivity draw = open(R.id.btn_main_draw, MediationDrawActivity.class);
            loadAndShow(draw);
            assertEquals(1, adsIn(draw));

            loadAndShow(open(R.id.btn_main_interstitial_full, MediationInterstitialFullActivity.class));
            loadAndShow(open(R.id.btn_main_reward, MediationRewardActivity.class));

            MediationSplashStartActivity start = open(R.id.btn_main_splash, MediationSplashStartActivity.class);
            start.findViewById(R.id.btn_splash).performClick();
            MediationSplashActivity splash = d.runUntil(MediationSplashActivity.class, 2000);
            d.run(500);
            assertEquals(1, adsIn(splash));
            assertEquals("ecpm: 100", ShadowToast.getTextOfLatestToast());
            // After the splash ad has shown, 3.5 more seconds must be enough for the splash screen
            // to finish itself.
            d.run(3500);
            assertTrue(splash.isFinishing());
        } finally {
            d.stop();
        }
    }
}
