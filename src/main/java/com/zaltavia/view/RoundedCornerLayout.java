/*
 * Clips its children's drawing to a rounded rectangle with 4dp corners. Each draw renders the
 * children into a fresh offscreen bitmap, erases the four corner areas with a cached alpha mask,
 * then copies the result onto the real canvas. The mask is rebuilt only when the canvas size
 * changes.
 */
package com.zaltavia.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class RoundedCornerLayout extends FrameLayout {

    public static final float DEFAULT_CORNER_DP = 4.0F;

    public Bitmap maskBitmap;
    public Paint maskLayerPaint;
    public Paint clearPaint;
    /**
     * Radius in pixels; e.g. at density 2.0 the 4dp default becomes 8px.
     */
    public float cornerRadius;

    public RoundedCornerLayout(Context context) {
        super(context);
        initPaints(context, null, 0);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context, attrs, 0);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context, attrs, defStyleAttr);
    }


    private void initPaints(Context context, AttributeSet attrs, int defStyleAttr) {
        float corners = DEFAULT_CORNER_DP;
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, corners, context.getResources().getDisplayMetrics());
        maskLayerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // CLEAR mode makes drawing with this paint erase the destination instead of painting on
        // it.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // A FrameLayout with no background skips its own draw, so without this the overridden draw
        // would not run and nothing would be clipped.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // A new bitmap at the full canvas size is made on every draw call.
        Bitmap offscreenBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas offscreenCanvas = new Canvas(offscreenBitmap);
        // Children and background go to the offscreen bitmap, so the corners can be erased before
        // anything reaches the screen.
        super.draw(offscreenCanvas);

        // The mask is built for the current canvas size and reused on later frames of that size.
        if (maskBitmap == null || maskBitmap.getWidth() != canvas.getWidth()
                || maskBitmap.getHeight() != canvas.getHeight()) {
            maskBitmap = createRoundedMask(canvas.getWidth(), canvas.getHeight());
        }

        // Erase the corner areas outside the rounded rectangle
        offscreenCanvas.drawBitmap(maskBitmap, 0f, 0f, clearPaint);
        canvas.drawBitmap(offscreenBitmap, 0f, 0f, maskLayerPaint);
    }

    // Mask that is opaque only in the corners outside the rounded rectangle
    private Bitmap createRoundedMask(int width, int height) {

        // ALPHA_8 keeps only alpha. Filling with white makes it fully opaque, and clearing the
        // anti-aliased round rect then leaves opacity only in the corners, with partial alpha
        // along the curves.
        Bitmap maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas maskCanvas = new Canvas(maskBitmap);
        Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(Color.WHITE);
        maskCanvas.drawRect(0, 0, width, height, maskPaint);

        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        RectF bounds = new RectF(0f, 0f, width, height);
        maskCanvas.drawRoundRect(bounds, cornerRadius, cornerRadius, maskPaint);

        return maskBitmap;
    }

}
