/*
 * Shows or hides the given container based on one feed ad load result. onError collapses it with
 * GONE so it takes no layout space, and onSuccess makes it VISIBLE.
 */
package app.wifi.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.ad.gromore.AdFeedManager;

import org.jetbrains.annotations.Nullable;

/**
 * 信息流广告加载回调：失败时隐藏容器，成功时显示容器
 */
public final class FeedAdVisibilityListener22 implements AdFeedManager.SingleFeedListener {

    public final LinearLayout container;

    public FeedAdVisibilityListener22(LinearLayout container) {
        this.container = container;
    }

    @Override
    public void onError() {
        container.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(@Nullable TTFeedAd ad) {
        // The ad argument is not read and may be null; the container is shown whenever success is
        // reported.
        container.setVisibility(View.VISIBLE);
    }
}
