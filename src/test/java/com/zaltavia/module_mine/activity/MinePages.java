package com.zaltavia.module_mine.activity;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaltavia.frame.api.http.TokenManager;

import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import stubs.host.AppDriver;
import stubs.host.Start;

/** Test helper: the app from its launcher to the main screen, signed in, and a mine page opened by its route. */
final class MinePages {

    static final String UNIONID = "union-mine";

    /** Launcher, consent, main screen. */
    static AppDriver startToMain() {
        AppDriver d = new AppDriver();
        // no tab opened first, until the mine tabs open these pages themselves
        d.server.setConfig("navigation.first_open", 0);
        Start.toMain(d);
        d.run(500);
        return d;
    }

    /** Signs in with WeChat as the login page does: the server's answer is kept by TokenManager. */
    static void signIn(AppDriver d) throws Exception {
        HttpURLConnection c = post(d, "/loginByUnionId", "{\"unionid\":\"" + UNIONID + "\",\"openid\":\"open-mine\",\"nickname\":\"小明\",\"headimgurl\":\"\"}");
        JsonObject data;
        try (InputStream in = c.getInputStream()) {
            data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data").getAsJsonObject("busData");
        }
        TokenManager.INSTANCE.saveToken(data.get("token").getAsString());
        TokenManager.INSTANCE.saveUserID(data.getAsJsonObject("info").get("id").getAsInt());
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

    /** Opens the route from the screen on top and runs until cls is shown. */
    static <T extends Activity> T open(AppDriver d, String route, Class<T> cls) {
        return open(d, route, 0, cls);
    }

    static <T extends Activity> T open(AppDriver d, String route, int obj, Class<T> cls) {
        ARouter.getInstance().build(route).withInt("obj", obj).navigation(d.current());
        return d.runUntil(cls, 5000);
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
