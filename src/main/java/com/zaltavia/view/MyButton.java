/*
 * Button that fades its own background to about half opacity while pressed and back to full on
 * release or cancel, as long as touchEnabled is true. onTouchEvent only changes the drawable and
 * then hands every event on to Button, so clicks still fire. setTouch switches the fade and the
 * view's enabled state together.
 */
package com.zaltavia.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

@SuppressLint("AppCompatCustomView")
public class MyButton extends Button {
    /**
     * Seeded after Button's constructor has applied XML attributes. onTouchEvent re-reads the
     * background on every touch, so a background set later is still the one that gets faded.
     */
    public Drawable backgroundDrawable = getBackground();
    public boolean touchEnabled = true;

    public MyButton(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public MyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @TargetApi(21)
    public MyButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    @TargetApi(16)
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchEnabled) {
            backgroundDrawable = this.getBackground();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // mutate() gives this view its own drawable state, so the alpha of 125 out of
                    // 255 does not carry over to other views built from the same resource.
                    backgroundDrawable.mutate().setAlpha(125);
                    this.setBackground(backgroundDrawable);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    backgroundDrawable.mutate().setAlpha(255);
                    this.setBackground(backgroundDrawable);
                    break;
            }
        } return super.onTouchEvent(event);
    }

    /**
     * Keeps the enabled state and the fade flag in step: false disables the button and stops the
     * fade, and true restores both.
     */
    public void setTouch(boolean touchEnabled){
        if (!touchEnabled)
            this.setEnabled(false);
        else this.setEnabled(true);
        this.touchEnabled = touchEnabled;
    }
}
