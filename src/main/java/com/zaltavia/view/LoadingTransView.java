/*
 * Inflates view_trans_loading_content into itself and keeps a reference to its progress bar, which
 * setLoading shows or removes.
 */
package com.zaltavia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

//透明加载
public class LoadingTransView extends RelativeLayout {

    public final ProgressBar progressBar;

    public LoadingTransView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_trans_loading_content, this);
        progressBar = findViewById(R.id.pb_trans_loading);
    }

    public void setLoading(boolean loading) {
        // GONE rather than INVISIBLE, so the hidden bar takes no room in the layout.
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
