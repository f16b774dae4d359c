package com.zaltavia.frame.api.bean;

/**
 * Answer of getUserBaseInfo (and logout): data.busData is the user. coin_balance is a whole
 * number of coins as text; balance is the cash balance in yuan as text, e.g. "1.25".
 */
public class UserBaseInfoRsp {

    private BusData busData;

    public BusData getBusData() {
        return busData;
    }

    public static class BusData {
        private int id;
        private String nickname;
        private String headimgurl;
        private String coin_balance;
        private String balance;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getCoin_balance() {
            return coin_balance;
        }

        public String getBalance() {
            return balance;
        }
    }
}
