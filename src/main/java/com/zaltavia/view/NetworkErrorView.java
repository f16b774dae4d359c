/*
 * Error view that inflates button_network_err into itself and marks itself clickable and
 * focusable, whichever constructor creates it.
 */
package com.zaltavia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

/**
 * 功能描述：网络错误view
 */
public class NetworkErrorView extends RelativeLayout {

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * All three constructors call this method, so the content exists however the view is built.
     */
    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.button_network_err, this, true);
        // Being clickable makes the view consume touches, so taps do not fall through to views
        // beneath it.
        setClickable(true);
        setFocusable(true);
    }

    public NetworkErrorView(Context context) {
        super(context);
        initView();
    }

    public NetworkErrorView(Context context, int defStyle) {
        super(context);
        initView();
    }
}
