/*
 * Starts the device-ID SDK with itself as the listener. The SDK reports back through onSupport,
 * which passes the OAID to the callback given at construction only when a supplier says ids are
 * supported.
 */
package com.zaltavia.frame.common.helper;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Asks the MSA device-ID SDK for the device's ids and hands the OAID on when the device supplies one.
 */
public class OaidHelper implements IIdentifierListener {

    public interface AppIdsUpdater {
        void onIdsValid(String oaid);
    }

    private final AppIdsUpdater callback;

    public OaidHelper(AppIdsUpdater callback) {
        this.callback = callback;
    }

    public void getDeviceIds(Context context) {
        int code = MdidSdkHelper.InitSdk(context, true, this);
        // Any other init result is only logged, and no error reaches the callback.
        if (code != MdidSdkHelper.INIT_INFO_RESULT_OK) {
            Log.w("OaidHelper", "device ids not supplied: " + code);
        }
    }

    @Override
    public void onSupport(IdSupplier supplier) {
        if (supplier != null && supplier.isSupported()) {
            callback.onIdsValid(supplier.getOAID());
        }
    }
}
