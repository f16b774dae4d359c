package com.zaltavia.core.main.data;

/**
 * Answer of /wechatAppId: data.busData holds the WeChat open-platform app id and secret.
 */
public class WechatSecretData {

    private BusData busData;

    public BusData getBusData() {
        return busData;
    }

    public static class BusData {
        private String wechat_app_id;
        private String wechat_secret;

        public String getWechat_app_id() {
            return wechat_app_id;
        }

        public String getWechat_secret() {
            return wechat_secret;
        }
    }
}
