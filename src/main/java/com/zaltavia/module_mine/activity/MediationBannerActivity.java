/*
 * On creation, requests one express banner for a configured slot. On success it shows the first
 * returned ad in the content frame, with a dislike callback tied to this activity. A failed load
 * only shows a toast with the code and message.
 */
package com.zaltavia.module_mine.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.mine.listener.BannerDislikeCallback;
import app.util.ToastUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zaltavia.module_mine.R;

import java.util.List;

/**
 * GroMore mediation demo: loads a banner into its container on opening.
 */
public class MediationBannerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mediation_container);
        FrameLayout container = findViewById(R.id.fl_content);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getString(R.string.banner_media_id))
                .setExpressViewAcceptedSize(320, 50)
                .build();
        TTAdSdk.getAdManager().createAdNative(this).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                ToastUtils.showToast("banner load fail: " + code + ", " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result leaves the container as it is.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                // Only the first ad is used; any others in the list are ignored.
                TTNativeExpressAd ad = ads.get(0);
                ad.setDislikeCallback(MediationBannerActivity.this, new BannerDislikeCallback(MediationBannerActivity.this));
                // Clears any earlier banner so the frame holds one ad view; render runs after the
                // view is attached.
                container.removeAllViews();
                container.addView(ad.getExpressAdView());
                ad.render();
            }
        });
    }
}
