package com.umeng.analytics;

/** Stand-in for the Umeng analytics SDK, which is not served: analytics calls do nothing. */
public class MobclickAgent {
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
