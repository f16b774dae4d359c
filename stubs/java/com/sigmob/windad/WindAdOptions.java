package com.sigmob.windad;

/** Stand-in for the Sigmob ad SDK's start options, which is not served: app id and key. */
public class WindAdOptions {
    final String appId;
    final String appKey;

    public WindAdOptions(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
