package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Umeng share SDK, which is not served. WeChat and QQ sign-in complete on the main
 * Looper with onStart then onComplete, handing over a stand-in identity read from Java system
 * properties (prefix "stub.wechat." for WEIXIN/WEIXIN_CIRCLE, "stub.qq." for QQ/QZONE):
 * <pre>
 *   stub.wechat.openid   / stub.qq.openid    map keys "openid"            (default "stub-wechat-openid" / "stub-qq-openid")
 *   stub.wechat.unionid  / stub.qq.unionid   map keys "unionid", "uid"    (default "stub-wechat-unionid" / "stub-qq-unionid")
 *   stub.wechat.name     / stub.qq.name      map keys "name"              (default "stub-user")
 *   stub.wechat.iconurl  / stub.qq.iconurl   map keys "iconurl", "profile_image_url" (default "")
 *   stub.wechat.gender   / stub.qq.gender    map keys "gender"            (default "男")
 * </pre>
 * Whether the platform app is installed is the caller's own check.
 */
public class UMShareAPI {
    private static UMShareAPI instance;
    private UMShareConfig shareConfig = new UMShareConfig();

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        shareConfig = config;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        authorize(platform, UMAuthListener.ACTION_AUTHORIZE, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        authorize(platform, UMAuthListener.ACTION_GET_PROFILE, listener);
    }

    /** No platform activity is ever started, so there is no result to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void authorize(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        final Map<String, String> data = identity(platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE ? "qq" : "wechat");
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onStart(platform));
        main.post(() -> listener.onComplete(platform, action, data));
    }

    private static Map<String, String> identity(String p) {
        String prefix = "stub." + p + ".";
        Map<String, String> map = new HashMap<>();
        map.put("openid", System.getProperty(prefix + "openid", "stub-" + p + "-openid"));
        String unionid = System.getProperty(prefix + "unionid", "stub-" + p + "-unionid");
        map.put("unionid", unionid);
        map.put("uid", unionid);
        map.put("name", System.getProperty(prefix + "name", "stub-user"));
        String icon = System.getProperty(prefix + "iconurl", "");
        map.put("iconurl", icon);
        map.put("profile_image_url", icon);
        map.put("gender", System.getProperty(prefix + "gender", "男"));
        return map;
    }
}
