/*
 * Checks account cancellation from Settings. Agreeing on LogoutActivity and confirming the dialog
 * must close the dialog, delete the stored token, finish every screen the driver tracks and make
 * the server refuse the old token.
 */
package com.zaltavia.module_mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.zaltavia.frame.api.http.TokenManager;
import com.zaltavia.module_mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.PrefsHelper;
import stubs.host.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class LogoutActivityTest {

    @Test
    public void agreeingAndConfirmingEndsTheSessionAndClosesTheApp() throws Exception {
        AppDriver d = MinePages.startToMain();
        try {
            // The token is captured before cancelling, because the stored token is removed
            // afterwards and the server check needs the old value.
            String token = TokenManager.INSTANCE.getToken();
            SettingActivity s = MinePages.fromMineTab(d, R.id.ll_setting, SettingActivity.class);
            s.findViewById(R.id.ll_unsubscribe).performClick();
            LogoutActivity a = d.runUntil(LogoutActivity.class, 3000);
            a.findViewById(R.id.tv_agree).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            confirm.findViewById(R.id.tv_yes).performClick();
            d.run(1500);
            assertFalse(confirm.isShowing());
            assertFalse(PrefsHelper.open("login_data_file").contains("key_token"));
            for (Activity screen : d.screens) {
                assertTrue(screen.isFinishing());
            }
            // The server must answer 401 to a signed request carrying the old token, which shows
            // the session ended on the server and not only on the device.
            assertEquals(401, MinePages.postStatus(d, "/user/baseInfo", token));
        } finally {
            d.stop();
        }
    }
}
