package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for the GroMore eCPM info of the Pangle (CSJ) ad SDK, which is not served: the eCPM as a numeric string. */
public class MediationAdEcpmInfo {
    private final String ecpm;

    public MediationAdEcpmInfo(String ecpm) {
        this.ecpm = ecpm;
    }

    public String getEcpm() {
        return ecpm;
    }
}
