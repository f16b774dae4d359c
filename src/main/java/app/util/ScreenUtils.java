/*
 * Screen-level helpers: display size in pixels, status bar height, decor-view screenshots, the
 * translucent status flag, and hit-testing a point against views. Size lookups read the default
 * display through the application context from AppUtils, and both screenshot methods crop the
 * decor view's drawing cache to those sizes. findTouchedView builds on isPointInView, so both
 * expect x and y in screen coordinates.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.util.List;

/**
 * @description 屏幕相关辅助类
 */
public class ScreenUtils {

    /**
     * Throws, so the class can only be used through its static methods.
     */
    public ScreenUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    // 获取屏幕高度（以像素为单位）
    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) AppUtils.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(metrics);
        return metrics.heightPixels;
    }

    // 获取屏幕宽度（以像素为单位）
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) AppUtils.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(metrics);
        return metrics.widthPixels;
    }

    // 获取状态栏高度（以像素为单位）
    public static int getStatusBarHeight() {
        Class<?> c;
        Object obj;
        Field field;
        int x;
        // -1 marks that neither lookup succeeded, and callers receive it in that case.
        int statusBarHeight = -1;
        try {
            // Tries first to read the resource id by reflection on the platform's internal dimen
            // class; any failure is printed and falls through to the public lookup below.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = AppUtils.getContext().getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (statusBarHeight == -1) {
            // getIdentifier returns 0 when the resource is missing, and the height then stays -1.
            int resourceId = AppUtils.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = AppUtils.getContext().getResources().getDimensionPixelSize(resourceId);
            }
        }
        return statusBarHeight;
    }

    // 截取全屏截图
    public static Bitmap captureFullScreen(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // Crops the cached image from the top-left corner to the full display size, status bar
        // area included.
        Bitmap bitmap = Bitmap.createBitmap(
                view.getDrawingCache(), 0, 0, getScreenWidth(), getScreenHeight()
        );
        view.destroyDrawingCache();
        return bitmap;
    }

    // 截取屏幕非状态栏部分截图
    public static Bitmap captureContentScreen(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The top of the visible frame is taken as the status bar height; on a screen 1920 pixels
        // tall with top 72, the image starts at row 72 and is 1848 pixels tall.
        int statusBarHeight = frame.top;
        bitmap = Bitmap.createBitmap(
                bitmap, 0, statusBarHeight, getScreenWidth(), getScreenHeight() - statusBarHeight
        );
        view.destroyDrawingCache();
        return bitmap;
    }

    // 设置或取消半透明状态栏
    public static void setTranslucentStatus(Activity activity, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // Sets or clears only the translucent-status bit, keeping other window flags;
            // setAttributes then applies the change.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    // 判断指定坐标是否在给定视图的范围内
    public static boolean isPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int locationX = location[0];
        int locationY = location[1];
        // Bounds come from the on-screen origin plus the measured size and include every edge; a
        // view 50 pixels wide at x 100 accepts x from 100 through 150.
        int right = locationX + view.getMeasuredWidth();
        int bottom = locationY + view.getMeasuredHeight();
        return x >= locationX && x <= right && y >= locationY && y <= bottom;
    }

    /**
     * 获取控件的背景颜色
     * @param view 目标控件
     * @return 背景颜色的整数表示
     */
    public static int getBackgroundColor(View view) {
        Drawable background = view.getBackground();
        // Only a plain ColorDrawable yields a color; any other drawable, or no background at all,
        // falls back to transparent.
        if (background instanceof ColorDrawable) {
            // 获取到背景颜色值
            return ((ColorDrawable) background).getColor();
        }
        return Color.TRANSPARENT; // 默认返回透明色
    }

    /**
     * 获取给定视图中第一个包含触摸点的可触摸视图。
     * @param viewGroup 要查找的根视图
     * @param x         触摸点的 x 坐标
     * @param y         触摸点的 y 坐标
     * @return 被触摸的视图，如果未找到则返回 null
     */
    public static View findTouchedView(View viewGroup, int x, int y) {
        List<View> touchables = viewGroup.getTouchables();
        // Returns the first match in getTouchables order, so overlapping touchables resolve to
        // whichever the list holds first.
        for (View view : touchables) {
            if (ScreenUtils.isPointInView(view, x, y)) {
                return view;
            }
        }
        return null;
    }


}
