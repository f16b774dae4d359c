package com.zaltavia.module_mine.data;

import java.util.List;

/**
 * Answer of the coins history: data.busData. exchangeRate is the coins worth 1 yuan; history lists
 * the user's exchanges, newest first.
 */
public class CoinsHistoryRecordListData {

    private BusData busData;

    public BusData getBusData() {
        return busData;
    }

    public static class BusData {
        private int exchangeRate;
        private List<History> history;

        public int getExchangeRate() {
            return exchangeRate;
        }

        public List<History> getHistory() {
            return history;
        }
    }

    /**
     * One exchange: coins given, yuan received (text, e.g. "0.12") and when.
     */
    public static class History {
        private int coin_count;
        private String amount;
        private String create_time;

        public int getCoin_count() {
            return coin_count;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
