/*
 * Dislike callback for a banner ad in MediationBannerActivity. Choosing a dislike option only
 * writes a debug log line, and the show and cancel events do nothing.
 */
package app.mine.listener;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.zaltavia.module_mine.activity.MediationBannerActivity;

public class BannerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
  public final MediationBannerActivity activity;

  public BannerDislikeCallback(MediationBannerActivity mediationBannerActivity) {
    this.activity = mediationBannerActivity;
  }

  @Override
  public void onSelected(int position, String value, boolean enforce) {
    Log.d("TMe_Demo", "banner closed");
  }

  @Override
  public void onShow() {}

  @Override
  public void onCancel() {}
}
