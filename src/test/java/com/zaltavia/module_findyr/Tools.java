/*
 * Static helpers shared by this module's tests, each acting on Robolectric shadows or an
 * AppDriver. wifi sets both the WifiManager connection info and an active, connected Wi-Fi
 * NetworkInfo, and tests call it before building an AppDriver. start launches the app, clicks the
 * positive button of the latest alert dialog, waits for MainActivity, then agrees any showing
 * dialog that holds ll_agree. tapAndCloseVideoEarly wraps the reward ad's listener so only show
 * and close reach the app. today gives the date string that tests compare with key_recharge_date.
 */
package com.zaltavia.module_findyr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zaltavia.core.main.MainActivity;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;

import app.ad.gromore.RewardVideoManager;
import stubs.host.AppDriver;

/** Test helper: the device on Wi-Fi, the app run from its launcher to its tabs, taps and the user's answers. */
final class Tools {

    /** Connected to the Wi-Fi network ssid (BSSID bssid). */
    static void wifi(String ssid, String bssid) {
        Context app = AppDriver.app();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID(bssid);
        // Both managers are set, so the connection info and the active network agree on a
        // connected network of type TYPE_WIFI.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** From the launcher through the consent to the main screen; agrees the home tab's privacy terms. */
    static MainActivity start(AppDriver d) {
        d.launch();
        d.run(500);
        // The first dialog after launch must be an alert; getLatestAlertDialog returns null if
        // none was shown, and the click then fails with a NullPointerException.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainActivity main = d.runUntil(MainActivity.class, 20000);
        d.run(500);
        // Every shown dialog is checked, and only one that is still showing and holds ll_agree is
        // answered. In it, iv_wty is clicked before ll_agree, in that order.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.ll_agree) != null) {
                dialog.findViewById(R.id.iv_wty).performClick();
                dialog.findViewById(R.id.ll_agree).performClick();
            }
        }
        // The extra 1500 lets the main screen run on after the dialog closes, before callers tap
        // its tabs.
        d.run(1500);
        return main;
    }

    /**
     * requireView throws IllegalStateException if the fragment has no view yet; an id missing from
     * the view gives a NullPointerException on the click.
     */
    static void tap(Fragment f, int id) {
        f.requireView().findViewById(id).performClick();
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Taps a view that starts a reward video, and closes the video before its reward as the user may. */
    static void tapAndCloseVideoEarly(AppDriver d, View view) {
        // Clearing the ad first lets the loop below tell the ad this click creates from one left
        // by an earlier tap.
        RewardVideoManager.INSTANCE.setRewardAd(null);
        view.performClick();
        // Runs at most 100 main-looper tasks and stops as soon as an ad is set. If none arrives,
        // ad stays null and the reflection below fails.
        for (int i = 0; i < 100 && RewardVideoManager.INSTANCE.getRewardAd() == null; i++) {
            shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        }
        TTRewardVideoAd ad = RewardVideoManager.INSTANCE.getRewardAd();
        // The app's own listener is kept and wrapped. Only onAdShow and onAdClose are passed on,
        // so the app sees the video shown and closed but never gets onVideoComplete,
        // onRewardVerify or onRewardArrived.
        TTRewardVideoAd.RewardAdInteractionListener shown = ReflectionHelpers.getField(ad, "listener");
        ReflectionHelpers.setField(ad, "listener", new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override public void onAdShow() { shown.onAdShow(); }
            @Override public void onAdVideoBarClick() { }
            @Override public void onAdClose() { shown.onAdClose(); }
            @Override public void onVideoComplete() { }
            @Override public void onVideoError() { }
            @Override public void onRewardVerify(boolean verify, int amount, String name, int code, String msg) { }
            @Override public void onRewardArrived(boolean valid, int type, android.os.Bundle extra) { }
            @Override public void onSkippedVideo() { }
        });
        d.run(500);
    }

    /** Today as the app writes key_recharge_date. */
    static String today() {
        // Month and day are not zero-padded: the third day of the fourth month gives year.4.3, not
        // year.04.03.
        LocalDate t = LocalDate.now();
        return t.getYear() + "." + t.getMonthValue() + "." + t.getDayOfMonth();
    }
}
