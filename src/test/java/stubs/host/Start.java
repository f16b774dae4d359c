package stubs.host;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.zaltavia.core.main.MainActivity;

import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start for tests: from the launcher, through the first-launch consent, to the main screen.
 */
public final class Start {

    private Start() {
    }

    /** Launches the app, agrees to the privacy consent, and runs until the main screen. */
    public static MainActivity toMain(AppDriver driver) {
        driver.launch();
        driver.run(300);
        agree();
        return driver.runUntil(MainActivity.class, 20000);
    }

    /** Taps "agree" on the privacy consent the splash shows on the first launch. */
    public static void agree() {
        AlertDialog consent = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
