/**
 * Stand-in for WifiUtils (com.thanosfisherman.wifiutils), which is not served. Only the scan the
 * app calls: withContext(ctx).scanWifi(listener).start() asks WifiManager for a scan and hands
 * WifiManager.getScanResults() to the listener once the system reports the scan done. When the
 * system refuses the scan (throttled, Wi-Fi off) the listener gets the last results at once.
 * Without location permission the results are empty.
 */
package com.thanosfisherman.wifiutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;

import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener;

import java.util.ArrayList;
import java.util.List;

public final class WifiUtils {

    private final Context context;
    private final WifiManager wifiManager;
    private ScanResultsListener scanResultsListener;

    private WifiUtils(@NonNull Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    public static WifiUtils withContext(@NonNull Context context) {
        return new WifiUtils(context);
    }

    public WifiUtils scanWifi(ScanResultsListener scanResultsListener) {
        this.scanResultsListener = scanResultsListener;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void start() {
        final ScanResultsListener listener = scanResultsListener;
        if (listener == null) {
            return;
        }
        if (wifiManager == null) {
            listener.onScanResults(new ArrayList<>());
            return;
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            private boolean done; // a broadcast already under way may still reach it after the first

            @Override
            public void onReceive(Context c, Intent intent) {
                if (done) {
                    return;
                }
                done = true;
                context.unregisterReceiver(this);

                listener.onScanResults(readResults());
            }
        };
        context.registerReceiver(receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        boolean started;
        try {
            started = wifiManager.startScan();
        } catch (SecurityException e) {
            started = false;
        }
        if (!started) {
            context.unregisterReceiver(receiver);
            listener.onScanResults(readResults());
        }
    }

    private List<ScanResult> readResults() {
        try {
            List<ScanResult> results = wifiManager.getScanResults();
            return results != null ? results : new ArrayList<>();
        } catch (SecurityException e) {
            return new ArrayList<>();
        }
    }
}
