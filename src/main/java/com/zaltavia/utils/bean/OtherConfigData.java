package com.zaltavia.utils.bean;

/**
 * Answer of the other config: data.busData. browse_coin_status 0 turns browse coins off, another
 * value on; absent leaves the setting as it is.
 */
public class OtherConfigData {

    private BusData busData;

    public BusData getBusData() {
        return busData;
    }

    public static class BusData {
        private String video_path;
        private Integer browse_coin_status;

        public String getVideo_path() {
            return video_path;
        }

        public Integer getBrowse_coin_status() {
            return browse_coin_status;
        }
    }
}
