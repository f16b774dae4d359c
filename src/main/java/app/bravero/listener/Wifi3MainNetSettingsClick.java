/*
 * Keeps the fragment so that its context, fetched at click time, can be passed to
 * WifiUtils.openWifiSettings.
 */
package app.bravero.listener;

import android.view.View;

import app.util.WifiUtils;

import com.zaltavia.module_findyr.fragment.Wifi3MainFragment;

/**
 * 点击后打开 WiFi 设置
 */
public final class Wifi3MainNetSettingsClick implements View.OnClickListener {

    public final Wifi3MainFragment fragment;

    public Wifi3MainNetSettingsClick(Wifi3MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        WifiUtils.openWifiSettings(fragment.requireContext());
    }
}
