/*
 * Horizontal progress bar that writes a state label over itself, for a download-then-install flow.
 * setState stores one of the STATE_ constants and invalidates. onDraw lets ProgressBar draw the
 * bar, then drawState sets colour and progress through applyState, picks the label with
 * getStateText and paints it centred. Except for STATE_INSTALL, the label is drawn into an
 * offscreen bitmap and recoloured white up to the progress fraction, so it changes colour as the
 * bar fills.
 */
package com.zaltavia.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import app.util.DensityUtils;

import java.text.DecimalFormat;

public class CustomProgressBar extends ProgressBar {

    public Context context;

    public Paint paint;

    public PorterDuffXfermode xfermode;

    public static final int STATE_DOWNLOAD = 101;

    public static final int STATE_DOWNLOADING = 102;

    public static final int STATE_CONTINUE = 103;

    public static final int STATE_INSTALL = 104;

    public int state;

    public static final float TEXT_SIZE_DP = 17.0F;

    public static final float PADDING_DP = 5.0F;

    public CustomProgressBar(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        this.context = context;
        initPaint();
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    /**
     * Paint初始化
     */
    private void initPaint() {
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(DensityUtils.spToPx(TEXT_SIZE_DP));
        paint.setTypeface(Typeface.MONOSPACE);
        // SRC_IN keeps only destination pixels that already hold text, so a rectangle drawn with
        // it recolours the text without painting the background.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    /**
     * 根据当前的状态设置变量
     */
    private void applyState(int state) {
        switch (state) {
            // The download and install states reset progress to 0 and draw in white. The two
            // in-progress states keep the current progress and use the update colour.
            case STATE_DOWNLOAD:
                setProgress(0);
                paint.setColor(Color.WHITE);
                break;
            case STATE_DOWNLOADING:
                paint.setColor(ContextCompat.getColor(context, R.color.color_update));
                break;
            case STATE_CONTINUE:
                paint.setColor(ContextCompat.getColor(context, R.color.color_update));
                break;
            case STATE_INSTALL:
                setProgress(0);
                paint.setColor(Color.WHITE);
                break;
            default:
                setProgress(100);
                paint.setColor(Color.WHITE);
                break;
        }
    }

    /**
     * 绘制
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (state) {
            case STATE_DOWNLOAD:
                drawState(canvas, STATE_DOWNLOAD, false);
                break;
            case STATE_DOWNLOADING:
                drawState(canvas, STATE_DOWNLOADING, false);
                break;
            case STATE_CONTINUE:
                drawState(canvas, STATE_CONTINUE, false);
                break;
            case STATE_INSTALL:
                drawState(canvas, STATE_INSTALL, true);
                break;
            default:
                // Any unknown state, including the initial value 0, is drawn as the download
                // label.
                drawState(canvas, STATE_DOWNLOAD, false);
                break;
        }
    }

    /**
     * 绘制当前的状态文字
     */
    private void drawState(Canvas canvas, int state, boolean notProgress) {
        applyState(state);
        String text = getStateText(state);
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        if (notProgress) {
            // Centring uses the text bounds. x = width/2 - centerX(). Bounds above the baseline
            // are negative, so y = height/2 - centerY() places the baseline below the middle and
            // the glyphs sit centred. For example, bounds centred at (40, -12) in a 200x60 bar
            // give (60, 42).
            canvas.drawText(text, getWidth() / 2 - rect.centerX(), getHeight() / 2 - rect.centerY(), paint);
        } else {
            float y = (float) (getHeight() / 2) - rect.centerY();
            float x = (float) (getWidth() / 2) - rect.centerX();
            final Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_4444);
            Canvas canvas1 = new Canvas(bitmap);
            canvas1.drawText(text, x, y, paint);
            paint.setXfermode(xfermode);
            paint.setColor(Color.WHITE);
            // The white rectangle covers the progress percentage of the width in integer pixels,
            // so 300 px at 40 becomes 120, and the text left of that edge turns white.
            canvas1.drawRect(new RectF(0, 0, getWidth() * getProgress() / 100, getHeight()), paint);
            canvas.drawBitmap(bitmap, 0, 0, null);
            // The xfermode is cleared again so the shared paint draws normally on the next frame.
            paint.setXfermode(null);
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    /**
     * 当前文字状态
     */
    private String getStateText(int state) {
        String text = "";
        switch (state) {
            case STATE_DOWNLOAD:
                text = "下载";
                break;
            case STATE_DOWNLOADING:
                // DecimalFormat "#0" prints the progress as a whole number, so 40 ends the label
                // with 40%.
                text = "正在下载" + new DecimalFormat("#0").format(getProgress()) + "%";
                break;
            case STATE_CONTINUE:
                text = "继续";
                break;
            case STATE_INSTALL:
                text = "安装";
                break;
        }
        return text;
    }


    /**
     * 设置当前的状态
     */
    public synchronized void setState(int state) {
        this.state = state;
        invalidate();
    }

}
