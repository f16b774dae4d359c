/*
 * Fills itself with the view_init_loading_content layout when it is built from XML; it holds no
 * state and has no methods.
 */
package com.zaltavia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

//初始加载
public class LoadingInitView extends RelativeLayout {

    public LoadingInitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_init_loading_content, this);
    }
}
