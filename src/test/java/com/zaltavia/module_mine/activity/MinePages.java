package com.zaltavia.module_mine.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.zaltavia.core.main.MainActivity;
import com.zaltavia.frame.api.http.TokenManager;
import com.zaltavia.module_mine.R;
import com.zaltavia.module_withdraw.activity.WithdrawActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import app.ad.web.JsBridge;
import app.common.config.model.navigation.MasterType;
import stubs.host.AppDriver;
import stubs.host.Start;

/** Test helper: the app from its launcher to the main screen, signed in, and the mine pages opened from their entries. */
final class MinePages {

    static final String UNIONID = "union-mine";

    /** Signed in, launcher, consent, main screen (no tab opened first: each test taps the one it needs). */
    static AppDriver startToMain() throws Exception {
        AppDriver d = new AppDriver();
        Start.login(d, UNIONID, "小明");
        d.server.setConfig("navigation.first_open", 0);
        Start.toMain(d);
        d.run(500);
        return d;
    }

    /** Taps a row of the mine tab; the page it opens. */
    static <T extends Activity> T fromMineTab(AppDriver d, int row, Class<T> cls) {
        Start.tab(d, (MainActivity) d.screens.get(2), MasterType.WIFI1_MINE.id).requireView().findViewById(row).performClick();
        return d.runUntil(cls, 5000);
    }

    /** The home tab (its privacy terms agreed), its withdraw bubble, the balance there: the income detail. */
    static IncomeDetailActivity fromWithdrawBubble(AppDriver d) {
        Fragment home = Start.tab(d, (MainActivity) d.screens.get(2), MasterType.WIFI1_MAIN.id);
        Dialog terms = ShadowDialog.getLatestDialog();
        terms.findViewById(com.zaltavia.module_findyr.R.id.iv_wty).performClick();
        terms.findViewById(com.zaltavia.module_findyr.R.id.ll_agree).performClick();
        d.run(1500);
        home.requireView().findViewById(com.zaltavia.module_findyr.R.id.fl_tx).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.zaltavia.module_findyr.R.id.ll_amount).performClick();
        return d.runUntil(IncomeDetailActivity.class, 5000);
    }

    /** The HTTP status the server answers a signed request of this token with. */
    static int postStatus(AppDriver d, String path, String token) throws Exception {
        return post(d, path, "{\"token\":\"" + token + "\"}").getResponseCode();
    }

    /** Exchanges coins for cash as another device of the user would (server records both). */
    static void exchange(AppDriver d, int coins) throws Exception {
        String body = "{\"token\":\"" + TokenManager.INSTANCE.getToken() + "\",\"coin_count\":" + coins + "}";
        post(d, "/coins/exchange", body).getInputStream().close();
    }

    private static HttpURLConnection post(AppDriver d, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(d.server.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("sign", md5(body + body.length()));
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return c;
    }

    /** The withdraw page (from the income detail's link) asks for the real-name check through its bridge. */
    static RealNameActivity fromWithdrawPage(AppDriver d) {
        fromWithdrawBubble(d).findViewById(R.id.tv_go_withdraw).performClick();
        WithdrawActivity page = d.runUntil(WithdrawActivity.class, 5000);
        ((JsBridge) shadowOf((WebView) page.getWebView().getView()).getJavascriptInterface("jrcpsecret")).jumpRealName();
        return d.runUntil(RealNameActivity.class, 5000);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
