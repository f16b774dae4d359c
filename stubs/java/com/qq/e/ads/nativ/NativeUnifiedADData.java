package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

/**
 * Stand-in for the Tencent GDT ad SDK's self-rendered native ad, which is not served. The app
 * draws the ad itself; the stand-in has no image, and binding adds the SDK's "AD" mark (a grey
 * label) to the container, which destroy removes.
 */
public class NativeUnifiedADData {
    private final TextView adMark;

    NativeUnifiedADData(Context context) {
        adMark = new TextView(context);
        adMark.setText("AD");
        adMark.setTextColor(Color.DKGRAY);
        adMark.setBackgroundColor(Color.LTGRAY);
    }

    /** The ad's picture: the stand-in ad has none. */
    public String getImgUrl() {
        return null;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params,
                             List<View> clickableViews) {
        removeMark();
        container.addView(adMark, params != null ? params : new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public void destroy() {
        removeMark();
    }

    private void removeMark() {
        if (adMark.getParent() instanceof ViewGroup) {
            ((ViewGroup) adMark.getParent()).removeView(adMark);
        }
    }
}
