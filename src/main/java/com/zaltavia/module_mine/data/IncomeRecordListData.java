package com.zaltavia.module_mine.data;

import java.util.List;

/**
 * One page of the user's income records: data.busData. total counts all records; list holds
 * this page, newest first. type is 1 for cash (yuan) and 2 for coins; amount is signed text,
 * e.g. "+100" or "-0.30".
 */
public class IncomeRecordListData {

    private BusData busData;

    public BusData getBusData() {
        return busData;
    }

    public static class BusData {
        private int total;
        private List<Record> list;

        public int getTotal() {
            return total;
        }

        public List<Record> getList() {
            return list;
        }
    }

    public static class Record {
        private int id;
        private int type;
        private String title;
        private String amount;
        private String create_time;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
