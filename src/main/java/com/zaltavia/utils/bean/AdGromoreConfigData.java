package com.zaltavia.utils.bean;

import java.util.ArrayList;

/**
 * Answer of the GroMore config: data.busData lists the code id per type_id (1 splash, 2 banner,
 * 3 feed, 4 full-screen video, 5 reward video). The list is kept as JSON under pref "ad_gromore".
 */
public class AdGromoreConfigData {

    private ArrayList<BusData> busData;

    public ArrayList<BusData> getBusData() {
        return busData;
    }

    public static class BusData {
        private int type_id;
        private String code;

        public int getType_id() {
            return type_id;
        }

        public String getCode() {
            return code;
        }
    }
}
