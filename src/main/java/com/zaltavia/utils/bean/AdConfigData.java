package com.zaltavia.utils.bean;

import java.util.ArrayList;

/**
 * Answer of the older ad config: data.busData lists an ad code per type_id.
 */
public class AdConfigData {

    private ArrayList<BusData> busData;

    public ArrayList<BusData> getBusData() {
        return busData;
    }

    public static class BusData {
        private String type_id;
        private String code;

        public String getType_id() {
            return type_id;
        }

        public String getCode() {
            return code;
        }
    }
}
