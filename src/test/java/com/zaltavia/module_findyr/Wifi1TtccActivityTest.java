/*
 * Logs in and opens the tab whose id is MasterType.WIFI1_MINE. It then runs three tools in turn,
 * each row id matched by index to its activity class. For each tool, ShadowVibrator is reset and
 * ll_play_video is tapped. After 1000, tv_content must be gone with no vibration yet; after 2500
 * more the pattern must be 100, 100 and the tool must still be open. The last check reads
 * ll_finish from the screen that is current at the end.
 */
package com.zaltavia.module_findyr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.zaltavia.core.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.host.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class Wifi1TtccActivityTest {

    @Test
    public void earpieceMicrophoneAndSpeakerToolsPlayAfterAWholeVideoAndVibrate() throws Exception {
        Tools.wifi("HomeNet", "aa:bb:cc:dd:ee:01");
        AppDriver d = new AppDriver();
        try {
            MainActivity main = Tools.start(d);
            stubs.host.Start.login(d, "u-tools6", "Tester");
            androidx.fragment.app.Fragment mine = stubs.host.Start.tab(d, main, app.common.config.model.navigation.MasterType.WIFI1_MINE.id);
            android.os.Vibrator vibrator = (android.os.Vibrator) AppDriver.app().getSystemService(android.content.Context.VIBRATOR_SERVICE);
            // rows and tools are parallel arrays; the loop bound of 3 matches their length.
            int[] rows = {R.id.ll_ttcc, R.id.ll_mkfcc, R.id.ll_sjcs};
            Class<?>[] tools = {Wifi1TtccActivity.class, Wifi1MkfccActivity.class, Wifi1SjcsActivity.class};
            for (int i = 0; i < 3; i++) {
                // Reset on each pass so the null-pattern check sees only this tool's vibration,
                // not one left by the tool before.
                org.robolectric.shadows.ShadowVibrator.reset();
                Tools.tap(mine, rows[i]);
                // asSubclass turns the Class<?> entry into a Class of Activity for runUntil; it
                // throws ClassCastException for a class that is not an activity.
                android.app.Activity tool = d.runUntil(tools[i].asSubclass(android.app.Activity.class), 3000);
                Tools.tap(tool, R.id.ll_play_video);
                d.run(1000);
                assertEquals(View.GONE, tool.findViewById(R.id.tv_content).getVisibility());
                assertEquals(null, org.robolectric.Shadows.shadowOf(vibrator).getPattern());
                d.run(2500);
                // The pattern must appear within the further 2500 and be exactly two entries of
                // 100.
                org.junit.Assert.assertArrayEquals(new long[]{100, 100}, org.robolectric.Shadows.shadowOf(vibrator).getPattern());
                assertFalse(tool.isFinishing());
            }
            assertEquals(View.VISIBLE, d.current().findViewById(R.id.ll_finish).getVisibility());
        } finally {
            d.stop();
        }
    }
}
