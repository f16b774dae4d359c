package com.zaltavia.utils.bean;

/**
 * Answer of the QQ/contact config: data.busData, the customer-service QQ, QQ group and WeChat
 * contact data (QR codes are file paths on the image host).
 */
public class QQConfigData {

    private BusData busData;

    public BusData getBusData() {
        return busData;
    }

    public static class BusData {
        private String about_qq;
        private String about_qq_group;
        private int first_qq;
        private String wechat_account;
        private String wechat_qr_code;
        private String login_wechat_qr_code;
        private String qq_img;

        public String getAbout_qq() {
            return about_qq;
        }

        public String getAbout_qq_group() {
            return about_qq_group;
        }

        public int getFirst_qq() {
            return first_qq;
        }

        public String getWechat_account() {
            return wechat_account;
        }

        public String getWechat_qr_code() {
            return wechat_qr_code;
        }

        public String getLogin_wechat_qr_code() {
            return login_wechat_qr_code;
        }

        public String getQq_img() {
            return qq_img;
        }
    }
}
