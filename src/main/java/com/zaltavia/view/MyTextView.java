/*
 * TextView that tints its text while pressed by adding 0x7f000000 to the text color read at
 * construction, and restores that color on release or cancel. After the color change the event
 * always goes on to TextView. setTouch switches the tint and the enabled state together.
 */
package com.zaltavia.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class MyTextView extends TextView {
    /**
     * Read after TextView's constructor has applied XML attributes. A setTextColor call made later
     * elsewhere is undone by the next release or cancel.
     */
    public int defaultTextColor = getCurrentTextColor();
    public boolean touchEnabled = true;

    public MyTextView (Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @TargetApi(16)
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchEnabled) {
            switch (event.getAction()) {
                // The addition wraps in 32 bits: an opaque 0xFF333333 becomes 0x7E333333, because
                // 0xFF + 0x7F = 0x17E and the carry is lost. A color with alpha 0x00 ends at alpha
                // 0x7F.
                case MotionEvent.ACTION_DOWN:
                    // shifts the alpha byte of the color while pressed
                    this.setTextColor(defaultTextColor + 0x7f000000);
                    break;
                case MotionEvent.ACTION_UP:
                    this.setTextColor(defaultTextColor);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    this.setTextColor(defaultTextColor);
                    break;
            }
        } return super.onTouchEvent(event);
    }

    /**
     * False disables the view and stops the tint, and true restores both.
     */
    public void setTouch(boolean touchEnabled){
        if (!touchEnabled)
            this.setEnabled(false);
        else this.setEnabled(true);
        this.touchEnabled = touchEnabled;
    }
}
