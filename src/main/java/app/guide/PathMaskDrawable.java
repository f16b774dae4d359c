/*
 * Wraps another drawable and cuts a transparent hole in it. draw sizes the content to this
 * drawable's bounds, paints it into an offscreen layer, then erases the pixels the path covers.
 * Alpha, color filter and opacity all go to or come from the wrapped drawable.
 */
package app.guide;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.Logger;

/**
 * Path 路径蒙板 <br>
 * <p>
 * - 在 Path 区域内清除绘制的内容
 */
public class PathMaskDrawable extends Drawable {

    public Path clipPath = new Path();

    public Drawable contentDrawable;

    public Paint paint;

    public PathMaskDrawable(Drawable drawable) {
        this.contentDrawable = drawable;
        // Until setClipPath is called, the hole is a 50 × 50 square at the top-left corner.
        clipPath.addRect(0, 0, 50, 50, Path.Direction.CW);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0XFFFFFFFF);
    }

    public void setClipPath(Path clipPath) { this.clipPath = clipPath; }

    @Override
    public void draw(@NonNull Canvas canvas) {
        contentDrawable.setBounds(getBounds());
        Logger.error("draw", "------");
        if (clipPath == null || clipPath.isEmpty()) {
            Logger.error("draw", "------1111111");
            contentDrawable.draw(canvas);
        } else {
            Logger.error("draw", "------2222222222222");
            // The separate layer limits CLEAR to the content just drawn. Drawn straight onto the
            // canvas, it would also erase whatever lies beneath this drawable.
            int layerId = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), paint, Canvas.ALL_SAVE_FLAG);

            contentDrawable.draw(canvas);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawPath(clipPath, paint);

            // Resetting the xfermode stops CLEAR from applying when the paint is reused as the
            // layer paint on the next draw.
            paint.setXfermode(null);
            canvas.restoreToCount(layerId);
        }
    }

    @Override
    public int getOpacity() { return contentDrawable.getOpacity(); }

    @Override
    public void setAlpha(int alpha) {
        contentDrawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        contentDrawable.setColorFilter(colorFilter);
    }
}
