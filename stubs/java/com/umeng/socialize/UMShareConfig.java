package com.umeng.socialize;

/** Stand-in for the Umeng share SDK, which is not served: share options (kept, nothing reads them). */
public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;

    public void isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
    }
}
