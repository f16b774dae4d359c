/*
 * Empty-state panel that inflates view_no_data into itself and keeps its root layout and image, so
 * callers can change the background color and the picture.
 */
package com.zaltavia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

//无数据
public class NoDataView extends RelativeLayout {
    public final LinearLayout rootLayout;
    public final ImageView imageView;

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_no_data, this);
        // These lookups only find views after the inflate above. Both fields are final and set
        // once here.
        rootLayout = (LinearLayout) findViewById(R.id.ll_no_data_root);
        imageView = (ImageView) findViewById(R.id.img_no_data);
    }

    public void setNoDataBackground(@ColorRes int colorId){
        rootLayout.setBackgroundColor(this.getResources().getColor(colorId));
    }

    /**
     * Takes a drawable resource id and replaces the picture shown in the panel.
     */
    public void setNoDataView(@DrawableRes int drawableId){
        imageView.setImageResource(drawableId);
    }
}
