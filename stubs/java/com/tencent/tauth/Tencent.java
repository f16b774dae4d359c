package com.tencent.tauth;

/** Stand-in for the Tencent QQ open SDK, which is not served: the permission flag does nothing. */
public class Tencent {
    public static void setIsPermissionGranted(boolean granted) {
    }
}
