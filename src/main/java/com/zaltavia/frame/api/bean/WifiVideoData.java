package com.zaltavia.frame.api.bean;

/**
 * Payload of the rewarded-video coin award: the coins awarded, as text.
 */
public class WifiVideoData {

    private String coin;

    public String getCoin() {
        return coin;
    }
}
