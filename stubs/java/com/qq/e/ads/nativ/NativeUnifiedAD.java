package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent GDT ad SDK's self-rendered native ad loader, which is not served.
 * loadData answers on the main Looper: onNoAD when the SDK has no app id or the placement id is
 * empty, else the stand-in ads.
 */
public class NativeUnifiedAD {
    /** Error code the stand-in reports for a missing app id or placement id. */
    private static final int ERROR_PARAMS = 4001;

    private final Context context;
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(final int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!GDTAdSdk.isInitSuccess()) {
                listener.onNoAD(new AdError(ERROR_PARAMS, "GDTAdSdk is not initialised"));
                return;
            }
            if (posId == null || posId.trim().isEmpty()) {
                listener.onNoAD(new AdError(ERROR_PARAMS, "posId is empty"));
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                ads.add(new NativeUnifiedADData(context));
            }
            listener.onADLoaded(ads);
        });
    }
}
