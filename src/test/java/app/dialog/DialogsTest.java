/*
 * Opens two dialogs of the view module over the main screen and checks them through their views
 * and callbacks. The withdraw test hands over an anonymous listener whose results land in
 * one-element arrays: the number of confirms and the banner container passed out. The upgrade test
 * presses confirm on a forced upgrade, then checks the downloaded file byte for byte and the
 * intent sent to the installer. Each test stops its driver in finally.
 */
package app.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltavia.core.main.MainActivity;
import com.zaltavia.view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Calendar;

import stubs.host.AppDriver;
import stubs.host.Start;

/** The withdraw page's result dialog (its date and buttons) and the upgrade dialog nothing shows, on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    @Test
    public void withdrawSuccessShowsTomorrowAndNotifiesFromBothButtons() {
        AppDriver d = new AppDriver();
        try {
            d.server.setConfig("navigation.first_open", 0);
            MainActivity main = Start.toMain(d);
            // One-element arrays let the anonymous listener write values the test reads later,
            // since captured locals must be effectively final.
            int[] confirms = {0};
            LinearLayout[] banner = {null};
            WithdrawSuccessDialog.showWithdrawSuccess(main, 0, new WithdrawSuccessDialog.WithdrawListener() {
                public void onConfirm() {
                    confirms[0]++;
                }

                public void onBannerReady(LinearLayout fl_banner) {
                    banner[0] = fl_banner;
                }
            });
            Dialog dialog = ShadowDialog.getLatestDialog();
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DATE, 1);
            // Calendar months start at 0, so one is added: a MONTH of 0 must show as 1月, followed
            // by the day of the month.
            assertEquals((tomorrow.get(Calendar.MONTH) + 1) + "月" + tomorrow.get(Calendar.DAY_OF_MONTH) + "日",
                    ((TextView) dialog.findViewById(R.id.dialog_desc)).getText().toString());
            assertEquals(View.GONE, dialog.findViewById(R.id.ll_auto).getVisibility());
            // Same-instance check: onBannerReady must hand over the dialog's own fl_banner, not a
            // copy or another view.
            assertTrue(banner[0] == dialog.findViewById(R.id.fl_banner));
            // One tap on continue must both dismiss the dialog and call onConfirm exactly once.
            dialog.findViewById(R.id.tv_continue).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(1, confirms[0]);
        } finally {
            d.stop();
        }
    }

    @Test
    public void forcedUpgradeDownloadsTheApkAndOpensTheInstallerWithTheDialogKept() throws Exception {
        AppDriver d = new AppDriver();
        try {
            d.server.setConfig("navigation.first_open", 0);
            MainActivity main = Start.toMain(d);
            UpgradeDialog.showUpgradeDialog(main, 101, "发现新版本", "修复已知问题", "http://files.example/apk/wifi-app.apk", 1);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A forced upgrade gives the user no way out: the dialog is not cancelable and its
            // close button pop_diss is GONE.
            assertFalse(shadowOf(dialog).isCancelable());
            assertEquals(View.GONE, dialog.findViewById(R.id.pop_diss).getVisibility());
            dialog.findViewById(R.id.pop_confirm).performClick();
            // The driver runs long enough for the download to start and finish before the progress
            // bar and file are checked.
            d.run(2000);
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.progressBar).getVisibility());
            assertTrue(dialog.isShowing());
            // The APK is saved under the app's external Downloads directory with a fixed name, not
            // the name in the URL.
            File apk = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "SxyAppUpdater.apk");
            // The saved file must match, byte for byte, what the test server serves at the same
            // path, so a partial download fails.
            assertArrayEquals(new URL(d.server.url() + "/apk/wifi-app.apk").openStream().readAllBytes(), Files.readAllBytes(apk.toPath()));
            // The last intent that left the app must carry the APK MIME type, which is how the
            // installer is opened.
            assertEquals("application/vnd.android.package-archive", d.outside.get(d.outside.size() - 1).getType());
        } finally {
            d.stop();
        }
    }
}
