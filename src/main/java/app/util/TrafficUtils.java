/*
 * Reports device-wide received and sent bytes since boot as whole megabytes in text, truncated by
 * integer division, so 3,500,000 bytes gives "3".
 */
package app.util;

import android.net.TrafficStats;

public class TrafficUtils {

    public static String getTotalRxMb() {
        return String.valueOf(TrafficStats.getTotalRxBytes() / 1024 / 1024);
    }

    public static String getTotalTxMb() {
        return String.valueOf(TrafficStats.getTotalTxBytes() / 1024 / 1024);
    }

    public static long lastSampleTime;
    public static long lastRxMb;
    public static long lastTxMb;
}
