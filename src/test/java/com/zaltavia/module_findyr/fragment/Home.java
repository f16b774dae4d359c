package com.zaltavia.module_findyr.fragment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaltavia.core.main.MainActivity;


import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.host.AppDriver;
import stubs.host.Start;

/** Test helper: the device's Wi-Fi and location permission, a logged-in user, the app run to its tabs. */
final class Home {

    static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /** Wi-Fi on and connected to ssid with the nearby networks in reach, or (ssid null) off with no network. */
    static void wifi(String ssid, String... nearby) {
        Context app = AppDriver.app();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(ssid != null);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid == null ? "" : ssid);
        shadowOf(wifi).setConnectionInfo(info);
        List<ScanResult> results = new ArrayList<>();
        for (int i = 0; i < nearby.length; i++) {
            results.add(ShadowScanResult.newInstance(nearby[i], "00:11:22:33:44:0" + i, "[WPA2]", -50, 2412));
        }
        shadowOf(wifi).setScanResults(results);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ssid == null ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // the system keeps the last Wi-Fi state as a sticky broadcast
        app.sendStickyBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, ssid != null ? WifiManager.WIFI_STATE_ENABLED : WifiManager.WIFI_STATE_DISABLED));

    }

    static void grantLocation() {
        shadowOf(AppDriver.app()).grantPermissions(LOCATION);
    }

    /** From the launcher through the consent to the main screen; agrees the home tab's privacy terms. */
    static MainActivity start(AppDriver d) {
        MainActivity main = Start.toMain(d);
        d.run(500);
        for (Dialog privacy : shown(com.zaltavia.module_findyr.R.id.ll_agree)) {
            privacy.findViewById(com.zaltavia.module_findyr.R.id.iv_wty).performClick();
            privacy.findViewById(com.zaltavia.module_findyr.R.id.ll_agree).performClick();
        }
        d.run(1500);
        return main;
    }

    /** The dialogs on screen holding a view of the id. */
    static List<Dialog> shown(int id) {
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                dialogs.add(dialog);
            }
        }
        return dialogs;
    }

    static <T extends View> T view(Fragment f, int id) {

        return f.requireView().findViewById(id);
    }

    static <T extends View> T view(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    /**
     * Runs the action (a tap) and lets the app run until it opens the route path: the intent started for it,
     * or null. The route's screen stands in as a probe page.
     */
    @SuppressWarnings("unchecked")
    static Intent route(String path, Runnable action) throws Exception {
        Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        routes.setAccessible(true);
        Map<String, RouteMeta> table = (Map<String, RouteMeta>) routes.get(null);
        // the group's routes are loaded first, so ARouter's own first load of the group can't replace the probe
        ((IRouteGroup) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + path.split("/")[1])
                .getDeclaredConstructor().newInstance()).loadInto(table);
        RouteMeta real = table.put(path, RouteMeta.build(RouteType.ACTIVITY, Probe.class, path, path.split("/")[1], null, -1, Integer.MIN_VALUE));
        try {
            Probe.last = null;
            action.run();
            for (int t = 0; t < 3000 && Probe.last == null; t += 50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
                Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
                if (next != null && Probe.class.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            return Probe.last;
        } finally {
            if (real == null) {
                table.remove(path);
            } else {
                table.put(path, real);
            }
        }
    }

    static Intent assertRoute(String path, View tap) throws Exception {
        Intent intent = route(path, tap::performClick);
        assertNotNull("route " + path, intent);
        return intent;
    }

    /** The user's answer in the system's permission dialog for the activity's last request. */
    static void answerPermissions(AppDriver d, Activity activity, boolean grant) {
        shadowOf(AppDriver.app()).getNextStartedActivity(); // the system's permission dialog

        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (grant) {
            shadowOf(AppDriver.app()).grantPermissions(request.requestedPermissions);
        }
        // as the system's reply does, this ends the pending request before handing the results on
        org.robolectric.util.ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);

        d.run(1000);
    }

    /** The page a route opens while its own screen is not in the build. */
    public static class Probe extends Activity {
        static Intent last;

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            last = getIntent();
        }
    }

    /** Today as the app writes key_recharge_date. */
    static String today() {
        java.time.LocalDate d = java.time.LocalDate.now();
        return d.getYear() + "." + d.getMonthValue() + "." + d.getDayOfMonth();
    }
}
