/*
 * Drives the home tab's dialogs through the full start path and checks what they leave in stored
 * preferences and in the server's user record. Each test builds its own AppDriver and stops it in
 * finally, and Home.start agrees the privacy terms on the way in. Dialogs are reached through
 * ShadowDialog.getLatestDialog, so each step relies on the previous tap having opened the newest
 * dialog.
 */
package com.zaltavia.module_findyr.fragment;

import static com.zaltavia.module_findyr.fragment.Home.assertRoute;
import static com.zaltavia.module_findyr.fragment.Home.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.prefs.PrefsHelper;

import com.zaltavia.module_findyr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.host.AppDriver;
import stubs.host.Start;

/** The home tab's dialogs: privacy terms and update check, the new-user red packet, the withdraw bubble. */
@RunWith(RobolectricTestRunner.class)
public class Wifi1MainDialogsTest {

    /**
     * The id must name a TextView in that dialog: findViewById returns null for a missing id, and
     * getText then throws NullPointerException.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) view(dialog, id)).getText().toString();
    }

    @Test
    public void agreeingThePrivacyTermsRunsTheUpdateCheck() {
        AppDriver d = new AppDriver();
        try {
            // The two update dialogs counted below depend on this configured version number of
            // 200.
            d.server.setConfig("update.version_number", 200);
            Home.start(d);
            // The default of 0L makes this fail unless agreeing stored a positive value.
            assertTrue(PrefsHelper.openDefault().get("privacy_wifi_yes", 0L) > 0);
            // the main screen's own check at start, then the home tab's once the terms are agreed
            assertEquals(2, Home.shown(R.id.tv_update).size());
        } finally {
            d.stop();
        }
    }

    @Test
    public void theNewUserRedPacketPaysCoinsAfterItsVideos() throws Exception {
        AppDriver d = new AppDriver();
        try {
            Start.login(d, "u-newer", "Tester");
            Wifi1MainFragment home = (Wifi1MainFragment) Home.start(d).homeFragment;
            // fl_tx is gone before the red packet is taken. The bubble test below stores
            // key_wifi1_newer first and can tap it.
            assertEquals(View.GONE, view(home, R.id.fl_tx).getVisibility());
            view(home, R.id.ll_xrhb).performClick();
            // Taps iv_qiang in the dialog that ll_xrhb just opened. After 1500 ms the newer flag
            // is stored and the amount dialog is the latest.
            view(ShadowDialog.getLatestDialog(), R.id.iv_qiang).performClick();
            d.run(1500);
            assertTrue(PrefsHelper.openDefault().get("key_wifi1_newer", false));
            Dialog acquire = ShadowDialog.getLatestDialog();
            // Before any video the dialog shows 0.30, and after the credit the newest dialog shows
            // 300, matching the 300 coins on the server.
            assertEquals("0.30", text(acquire, R.id.tv_amount));
            // a skipped video pays nothing and leaves the dialog open for another try
            System.setProperty("stub.reward.skip", "true");
            view(acquire, R.id.ll_start).performClick();
            d.run(1500);
            // Cleared before the second tap so that this attempt plays through and pays.
            System.clearProperty("stub.reward.skip");
            assertTrue(acquire.isShowing());
            assertEquals(0, d.server.user("u-newer").coins);
            view(acquire, R.id.ll_start).performClick();
            d.run(2000);
            // The 2000 ms run lets the reward callback and the server credit finish before coins
            // are read.
            assertEquals(300, d.server.user("u-newer").coins);
            assertEquals("300", text(ShadowDialog.getLatestDialog(), R.id.tv_amount));
        } finally {
            // Cleared again in finally because system properties outlive the test. A failure
            // between set and clear would otherwise leave later tests' videos skipped.
            System.clearProperty("stub.reward.skip");
            d.stop();
        }
    }

    @Test
    public void theWithdrawBubblePaysCoinsAfterItsVideoOrLeadsToWithdraw() throws Exception {
        // Stored before the AppDriver is built, so the home tab reads it on its first load.
        PrefsHelper.openDefault().put("key_wifi1_newer", true);
        AppDriver d = new AppDriver();
        try {
            Start.login(d, "u-bubble", "Tester");
            Wifi1MainFragment home = (Wifi1MainFragment) Home.start(d).homeFragment;
            view(home, R.id.fl_tx).performClick();
            assertEquals("0.00", text(ShadowDialog.getLatestDialog(), R.id.tv_amount));
            assertRoute("/moduleWithdraw/WithdrawActivity", view(ShadowDialog.getLatestDialog(), R.id.tv_withdraw));
            // A fresh bubble dialog is opened, and its ll_continue takes the video path that
            // credits 300 coins and sets key_wifi1_speed_up_step.
            view(home, R.id.fl_tx).performClick();
            view(ShadowDialog.getLatestDialog(), R.id.ll_continue).performClick();
            d.run(2000);
            assertEquals(300, d.server.user("u-bubble").coins);
            assertTrue(PrefsHelper.openDefault().get("key_wifi1_speed_up_step", false));
        } finally {
            d.stop();
        }
    }
}
