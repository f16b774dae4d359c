/*
 * Draws the view's drawable as a circle, a rounded rectangle or an oval, by filling that shape
 * with a BitmapShader of the drawable. For a circle, onMeasure makes the view a square on its
 * shorter side and sets diameter and radius. For the other shapes, onSizeChanged keeps rect equal
 * to the view bounds. Every onDraw rebuilds the shader through updateShader, which scales the
 * bitmap to cover the shape before the shape is drawn.
 */
package com.zaltavia.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 通过BitmapShader绘制圆形、圆角或椭圆图片。
 */
public class CornerImageView extends AppCompatImageView {

    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;
    public static final int TYPE_OVAL = 2;

    public static final int DEFAULT_RADIUS = 10;//默认10dp

    public Paint paint;
    public BitmapShader shader;
    public Matrix matrix;
    public RectF rect;

    public int radius;//当type为TYPE_CIRCLE时使用
    public int diameter;//当type为TYPE_CIRCLE时用，直径
    public int size;

    public int roundRadius;//当type为TYPE_ROUND时使用

    //默认圆角
    public int type = TYPE_ROUND;

    public CornerImageView(Context context) {
        this(context, null);
    }

    public CornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        matrix = new Matrix();
        // Corners default to 10 dp in pixels until setRoundRadius changes them.
        roundRadius = dpToPx(DEFAULT_RADIUS);
    }

    private void updateShader() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        //获取图片的bitmap
        Bitmap bitmap = drawableToBitmap(drawable);

        // CLAMP repeats the edge pixels wherever the shape reaches past the scaled bitmap.
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        float scale = 1;
        if (type == TYPE_CIRCLE) {
            // A circle scales the bitmap's shorter side to the diameter. For example, a 400x300
            // bitmap in a 200 px circle gets a scale of 200/300 ≈ 0.67.
            int bSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
            scale = diameter * 1.0f / bSize;
        } else if (type == TYPE_ROUND || type == TYPE_OVAL) {
            float scaleWidth = getWidth() * 1.0f / bitmap.getWidth();
            float scaleHeight = getHeight() * 1.0f / bitmap.getHeight();

            // The larger ratio makes the bitmap cover both dimensions. With no translation, the
            // overflow is cut off at the right or bottom. For example, a 400x400 bitmap in a
            // 200x100 view scales by 0.5 to 200x200, and only its top half shows.
            scale = Math.max(scaleWidth, scaleHeight);
        }
        matrix.setScale(scale, scale);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
    }

    public int getRoundRadius() {
        return roundRadius;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }
        updateShader();
        if (type == TYPE_CIRCLE) {
            // The circle is centred at (radius, radius), the middle of the square that onMeasure
            // set.
            canvas.drawCircle(radius, radius, radius, paint);
        } else if (type == TYPE_ROUND) {
            paint.setColor(Color.RED);
            canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
        } else if (type == TYPE_OVAL) {
            canvas.drawOval(rect, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (type == TYPE_CIRCLE) {
            diameter = Math.min(getMeasuredWidth(), getMeasuredHeight());
            radius = diameter / 2;
            // Only circles change the measured size, to a square on the shorter side; for example,
            // 300x200 becomes 200x200.
            setMeasuredDimension(diameter, diameter);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // rect is first assigned here, so the round and oval branches of onDraw depend on a size
        // change having happened before drawing.
        rect = new RectF(0, 0, getWidth(), getHeight());
    }

    public void setRoundRadius(int roundRadius) {
        // The view redraws only when the radius actually changes.
        if (this.roundRadius != roundRadius) {
            this.roundRadius = roundRadius;
            invalidate();
        }
    }

    public void setType(int type) {
        if (this.type != type) {
            this.type = type;
            // onMeasure sizes the view for the new type, and sets diameter and radius for a circle.
            requestLayout();
            invalidate();
        }
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Non-bitmap drawables are rasterized at their intrinsic size, or the view's size when they
        // have none (a colour placeholder). Bitmap.createBitmap requires both sizes to be positive.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The dp value is converted with the display density and then truncated: 10 dp at density 2.75
     * is 27.5, which gives 27.
     */
    public int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }
}
