package stubs.host;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.digest.DigestUtils;

import com.zaltavia.core.main.MainActivity;
import com.zaltavia.frame.api.http.TokenManager;

import org.robolectric.shadows.ShadowAlertDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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

    /** Signs in at the backend as a WeChat user and keeps the session as the login screen does. */
    public static void login(AppDriver d, String unionid, String nickname) throws Exception {
        String body = "{\"unionid\":\"" + unionid + "\",\"openid\":\"o-" + unionid + "\",\"nickname\":\"" + nickname + "\",\"headimgurl\":\"\"}";
        HttpURLConnection c = (HttpURLConnection) new URL(d.server.url() + "/loginByUnionId").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("sign", DigestUtils.md5(body + body.length()));
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        TokenManager.INSTANCE.saveToken(answer.replaceAll(".*\"token\":\"([0-9a-f]+)\".*", "$1"));
        TokenManager.INSTANCE.saveUserID(d.server.user(unionid).id);
    }

    /** Taps the bottom tab whose master_id is given; the fragment it shows. */
    public static Fragment tab(AppDriver d, MainActivity main, int masterId) {
        for (int i = 0; i < main.navigationItems.size(); i++) {
            if (main.navigationItems.get(i).getMaster_id() == masterId) {
                main.navigationBar.getChildAt(i).performClick();
                d.run(1500);
                return main.mFragments.get(i);
            }
        }
        throw new AssertionError("no tab " + masterId);
    }
}
