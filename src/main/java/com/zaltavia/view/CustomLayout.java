/*
 * Frame layout whose background is drawn through a PathMaskDrawable wrapping the background it had
 * at construction. After every layout pass, it builds a rounded rectangle with 10 dp corners
 * around its first child's bounds and hands that path to the drawable.
 */
package com.zaltavia.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.guide.PathMaskDrawable;

/**
 * 矩形裁剪路径
 */
public class CustomLayout extends FrameLayout {
    public Context context;

    public PathMaskDrawable clipDrawable;

    public CustomLayout(@NonNull Context context) {
        super(context);
        this.context = context;
        initBackground(context, null, 0);
    }

    public CustomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initBackground(context, attrs, 0);
    }

    public CustomLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initBackground(context, attrs, defStyleAttr);
    }

    @SuppressLint("NewApi")
    private void initBackground(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Whatever background has been set so far, for example from XML attributes, becomes the
        // wrapped drawable.
        clipDrawable = new PathMaskDrawable(getBackground());
        setBackground(clipDrawable);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The path has to be built after super.onLayout, because it reads the child's newly
        // assigned position.
        updateClipPath();
    }

    @SuppressLint("NewApi")
    private void updateClipPath() {
        Path path = null;
        View child = getChildAt(0);
        if (child != null) {
            path = new Path();
            path.addRoundRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), dpToPx(context,10), dpToPx(context,10), Path.Direction.CW);
        }
        // With no child, the drawable keeps whatever path it had before.
        if (path != null) {
            clipDrawable.setClipPath(path);
        }
    }
    public int dpToPx(Context mContext, float dp) {

        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 28
        // px.
        return (int) (dp * scale + 0.5f);

    }
}
