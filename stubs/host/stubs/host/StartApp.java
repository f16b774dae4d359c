package stubs.host;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.common.service.provider.FragmentProvider;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command (./start [route]): runs the app from the manifest's launcher under
 * Robolectric against the backend replacement, accepts the first-launch privacy consent, goes on
 * to the main screen, then opens the route if one is given; prints each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        AppDriver driver = new AppDriver().screenshotsTo(new File("target/screens"));
        try {
            driver.launch();
            driver.run(500);
            AlertDialog consent = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            if (consent != null && consent.isShowing()) {
                List<String> texts = new ArrayList<>();
                AppDriver.collectTexts(consent.getWindow().getDecorView(), texts);
                System.out.println("[dialog] " + texts);
                consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            driver.runUntil(com.zaltavia.core.main.MainActivity.class, 20000);
            driver.run(1000);
            String route = System.getProperty("route", "");
            if (!route.isEmpty()) {
                Object page = ARouter.getInstance().build(route).navigation(driver.current());
                if (page instanceof FragmentProvider) {
                    // a fragment route: its page shown full screen over the main screen, as a host would
                    ((FragmentActivity) driver.current()).getSupportFragmentManager().beginTransaction()
                            .add(android.R.id.content, ((FragmentProvider) page).getFragment()).commitNow();
                    driver.run(3000);
                    System.out.println("[page] " + AppDriver.describe(driver.current()));
                }
                driver.run(3000);
            }
        } finally {
            driver.stop();
        }
    }
}
