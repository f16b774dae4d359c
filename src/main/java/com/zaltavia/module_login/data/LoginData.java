/*
 * Read-only model of a login answer: private fields with getters only, so values come from
 * whatever fills the fields by name, and the nested types mirror the nesting of the answer.
 */
package com.zaltavia.module_login.data;

/**
 * Answer of /loginByUnionId: data.busData. pass false means this device is already bound to
 * another WeChat account, shown from old_wechat; then token and info are absent.
 */
public class LoginData {

    private BusData busData;

    public BusData getBusData() {
        return busData;
    }

    public static class BusData {
        /**
         * A primitive boolean, so an answer without pass reads as false, the same as an explicit
         * refusal.
         */
        private boolean pass;
        private String token;
        private Info info;
        private OldWechat old_wechat;

        public boolean getPass() {
            return pass;
        }

        public String getToken() {
            return token;
        }

        public Info getInfo() {
            return info;
        }

        public OldWechat getOld_wechat() {
            return old_wechat;
        }
    }

    public static class Info {
        /**
         * An absent id reads as 0, while absent strings read as null.
         */
        private int id;
        private String app_id;
        private String nickname;
        private String headimgurl;

        public int getId() {
            return id;
        }

        public String getApp_id() {
            return app_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }

    public static class OldWechat {
        private String headimgurl;
        private String nickname;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
