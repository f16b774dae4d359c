package com.zaltavia.utils.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the ad-placement config: data.busData is one entry per placement type, type_id "1"
 * (splash) to "7" (full-screen video). Each entry is stored whole; its styles list the ad codes by
 * style_id and ad_id.
 */
public class AdConfig2Data {

    private ArrayList<BusData> busData;

    public ArrayList<BusData> getBusData() {
        return busData;
    }

    public static class BusData {
        private String type_id;
        private List<Style> styles;

        public String getType_id() {
            return type_id;
        }

        public List<Style> getStyles() {
            return styles;
        }
    }

    public static class Style {
        private String style_id;
        private List<Ads> ads;

        public String getStyle_id() {
            return style_id;
        }

        public List<Ads> getAds() {
            return ads;
        }
    }

    public static class Ads {
        private String ad_id;
        private String code;

        public String getAd_id() {
            return ad_id;
        }

        public String getCode() {
            return code;
        }
    }
}
