/*
 * Error panel that inflates view_net_error into itself and exposes its root LinearLayout, so
 * callers can recolor it or make the whole panel tappable.
 */
package com.zaltavia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorRes;

//网络异常
public class NetErrorView extends RelativeLayout {
    public final LinearLayout rootLayout;
    public View.OnClickListener refreshClickListener;

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_net_error, this);
        // This lookup must run after inflate, because the view only exists once the layout has
        // been added as children.
        rootLayout = (LinearLayout) findViewById(R.id.ll_net_error_root);
    }

    public void setNetErrorBackground(@ColorRes int colorId){
        rootLayout.setBackgroundColor(this.getResources().getColor(colorId));
    }

    /**
     * The listener goes on the whole root layout, so a tap anywhere in the panel triggers it. It
     * is also kept in refreshClickListener.
     */
    public void setRefreshBtnClickListener(View.OnClickListener listener) {
        this.refreshClickListener = listener;
        rootLayout.setOnClickListener(listener);
    }
}
