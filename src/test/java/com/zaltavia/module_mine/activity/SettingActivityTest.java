/*
 * Drives the Settings page opened from the Mine tab. It covers the version line, the confirmation
 * that guards switching a recommendation off, the update check in its latest, optional and forced
 * forms, and the rows that open other pages. The server's config values choose which update case
 * the app sees, and page reads the address each web row loads.
 */
package com.zaltavia.module_mine.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zaltavia.frame.api.config.API;
import com.zaltavia.module_mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import app.prefs.PrefsHelper;
import stubs.host.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void showsTheVersionAndSwitchesOffARecommendationOnlyAfterConfirming() throws Exception {
        AppDriver d = MinePages.startToMain();
        try {
            SettingActivity s = MinePages.fromMineTab(d, R.id.ll_setting, SettingActivity.class);
            assertEquals("当前版本1.0.0", ((TextView) s.findViewById(R.id.tv_current_version)).getText().toString());

            s.findViewById(R.id.iv_toggle1_checked).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertTrue(confirm.isShowing());
            confirm.findViewById(R.id.tv_no).performClick();
            // The read default here is true, so this passes whether the key was never written or
            // is still true. The next two reads use defaults opposite to the expected value, so
            // they prove the key was written.
            assertTrue(PrefsHelper.openDefault().get("is_recommend1", true));

            s.findViewById(R.id.iv_toggle1_checked).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
            assertFalse(PrefsHelper.openDefault().get("is_recommend1", true));
            // Switching off swaps the toggle images. Switching back on needs no confirmation.
            assertEquals(View.VISIBLE, s.findViewById(R.id.iv_toggle1_unchecked).getVisibility());

            s.findViewById(R.id.iv_toggle1_unchecked).performClick();
            assertTrue(PrefsHelper.openDefault().get("is_recommend1", false));
            assertEquals(View.VISIBLE, s.findViewById(R.id.iv_toggle1_checked).getVisibility());
        } finally {
            d.stop();
        }
    }

    @Test
    public void checkUpdateSaysLatestOrOffersTheServersVersion() throws Exception {
        AppDriver d = MinePages.startToMain();
        try {
            SettingActivity s = MinePages.fromMineTab(d, R.id.ll_setting, SettingActivity.class);
            s.findViewById(R.id.ll_update).performClick();
            d.run(1000);
            // Without any update config set, the check only toasts.
            assertEquals("已是最新版本", MinePages.toast());

            // Raising the version number to 101 makes the next check open an update dialog that
            // shows the server's version name.
            d.server.setConfig("update.version_number", 101);
            d.server.setConfig("update.version", "1.0.1");
            s.findViewById(R.id.ll_update).performClick();
            d.run(1000);
            Dialog update = ShadowDialog.getLatestDialog();
            assertTrue(update instanceof AlertDialog && update.isShowing());
            assertEquals("1.0.1", ((TextView) update.findViewById(R.id.tv_versions)).getText().toString());
        } finally {
            d.stop();
        }
    }

    @Test
    public void forcedUpdateDownloadsTheServersApkWithProgressAndAsksAgain() throws Exception {
        AppDriver d = MinePages.startToMain();
        try {
            d.server.setConfig("update.version_number", 101);
            // Update type 0 gives the forced case: the dialog hides its close icon and cannot be
            // cancelled.
            d.server.setConfig("update.update_type", 0);
            SettingActivity s = MinePages.fromMineTab(d, R.id.ll_setting, SettingActivity.class);
            s.findViewById(R.id.ll_update).performClick();
            d.run(1000);
            AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(View.GONE, update.findViewById(R.id.iv_close).getVisibility());
            assertFalse(shadowOf(update).isCancelable());

            update.findViewById(R.id.tv_update).performClick();
            assertEquals(View.VISIBLE, update.findViewById(R.id.progress).getVisibility());
            // Within 2 seconds the download must reach 100, close this dialog and show a different
            // one.
            d.run(2000);
            assertEquals(100, ((ProgressBar) update.findViewById(R.id.progress)).getProgress());
            assertFalse(update.isShowing());
            assertTrue(ShadowDialog.getLatestDialog() != update && ShadowDialog.getLatestDialog().isShowing());
            File apk = new File(s.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "kkz.apk");
            // The saved kkz.apk must match, byte for byte, what the server serves. The last intent
            // sent outside the app must carry the APK package-archive MIME type.
            assertArrayEquals(new URL(d.server.url() + "/apk/wifi-app.apk").openStream().readAllBytes(), Files.readAllBytes(apk.toPath()));
            assertEquals("application/vnd.android.package-archive", d.outside.get(d.outside.size() - 1).getType());
        } finally {
            d.stop();
        }
    }

    @Test
    public void rowsOpenTheirPages() throws Exception {
        AppDriver d = MinePages.startToMain();
        try {
            SettingActivity s = MinePages.fromMineTab(d, R.id.ll_setting, SettingActivity.class);
            s.findViewById(R.id.ll_suggestion).performClick();
            // The suggestion and cancellation pages are finished at once, so Settings stays on top
            // for the next row.
            d.runUntil(SuggestionActivity.class, 3000).finish();
            s.findViewById(R.id.ll_unsubscribe).performClick();
            d.runUntil(LogoutActivity.class, 3000).finish();
            // The privacy and user-agreement rows load bundled assets; the other three rows load
            // addresses from API.
            assertEquals("file:///android_asset/privacy.html", page(d, s, R.id.ll_privacy));
            assertEquals("file:///android_asset/useragreement.html", page(d, s, R.id.ll_user_agreement));
            assertEquals(API.ABOUT_US_URL, page(d, s, R.id.ll_about));
            assertEquals(API.PERSON_INFORMATION_COLLECT_URL, page(d, s, R.id.ll_person_information_collect));
            assertEquals(API.OTHER_INFORMATION_COLLECT_URL, page(d, s, R.id.ll_other_information_collect));
        } finally {
            d.stop();
        }
    }

    /** Taps the row; the address the web page it opens loads. */
    private static String page(AppDriver d, SettingActivity s, int row) {
        // The count taken before the tap is the index the opened page takes in d.screens. This
        // requires the tap to add exactly one screen.
        int shown = d.screens.size();
        s.findViewById(row).performClick();
        d.run(1000);
        WebViewNewActivity web = (WebViewNewActivity) d.screens.get(shown);
        // The page is finished before its WebView is read, and the WebView's shadow still reports
        // the last URL loaded.
        web.finish();
        return shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
    }
}
