package com.umeng.socialize;

/** Stand-in for the Umeng share SDK, which is not served: keeps the platform ids the app registers. */
public class PlatformConfig {
    private static String weixinId, weixinSecret, wxFileProvider;
    private static String qqId, qqKey, qqFileProvider;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }

    public static void setQQZone(String id, String key) {
        qqId = id;
        qqKey = key;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }
}
