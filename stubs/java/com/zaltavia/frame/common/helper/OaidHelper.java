package com.zaltavia.frame.common.helper;

import android.content.Context;

/**
 * Stand-in for the app's wrapper of the MSA device-ID SDK (a device service, with its native
 * library msaoaidsec), which is not available here: no OAID is issued, so the callback is not
 * called and the app keeps its own device id (DeviceIdUtils).
 */
public class OaidHelper {

    public interface AppIdsUpdater {
        void onIdsValid(String oaid);
    }

    private final AppIdsUpdater callback;

    public OaidHelper(AppIdsUpdater callback) {
        this.callback = callback;
    }

    public void getDeviceIds(Context context) {
    }
}
