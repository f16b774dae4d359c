package com.zaltavia.frame.api.bean;

/**
 * Payload of /appUpdate/V2: ip_limit true puts the app in its limited ("skin") mode.
 */
public class UpdateVersion2Data {

    private boolean ip_limit;

    public boolean getIp_limit() {
        return ip_limit;
    }
}
