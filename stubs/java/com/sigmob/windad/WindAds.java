package com.sigmob.windad;

import android.content.Context;

/**
 * Stand-in for the Sigmob ad SDK, which is not served: start reports whether the options carry an app id and key. The app loads no Sigmob ad itself.
 */
public class WindAds {
    private static final WindAds SHARED = new WindAds();

    private WindAds() {
    }

    public static WindAds sharedAds() {
        return SHARED;
    }

    public boolean startWithOptions(Context context, WindAdOptions options) {
        return options != null && options.appId != null && !options.appId.isEmpty()
                && options.appKey != null && !options.appKey.isEmpty();
    }
}
