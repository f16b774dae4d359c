package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for the GroMore mediation manager of native (feed) ads of the Pangle (CSJ) ad SDK, which is not served. */
public interface MediationNativeManager extends MediationBaseManager {
    /** Whether the ad is a template ad that the SDK renders itself. */
    boolean isExpress();
}
