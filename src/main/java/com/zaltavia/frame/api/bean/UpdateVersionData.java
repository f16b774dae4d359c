package com.zaltavia.frame.api.bean;

/**
 * Answer of the update check: data.busData. apk_url is relative; each caller puts its download
 * host in front. update_type 0 means a forced update.
 */
public class UpdateVersionData {

    private BusData busData;

    public BusData getBusData() {
        return busData;
    }

    public static class BusData {
        private int version_number;
        private String version;
        private String content;
        private String apk_url;
        private int update_type;

        public int getVersion_number() {
            return version_number;
        }

        public String getVersion() {
            return version;
        }

        public String getContent() {
            return content;
        }

        public String getApk_url() {
            return apk_url;
        }

        public int getUpdate_type() {
            return update_type;
        }
    }
}
