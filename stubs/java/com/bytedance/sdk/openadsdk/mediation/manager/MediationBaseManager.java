package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for the GroMore mediation manager of the Pangle (CSJ) ad SDK, which is not served. */
public interface MediationBaseManager {
    /** The eCPM of the shown ad, null before it shows. */
    MediationAdEcpmInfo getShowEcpm();
}
