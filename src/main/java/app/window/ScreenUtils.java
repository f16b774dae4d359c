package app.window;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

/**
 * Screen Utils
 */
public class ScreenUtils {

    public static Point screenSize;
    public static int statusBarHeight;

    /**
     * Inflate layout
     *
     * @param context    context
     * @param resourceId layout resouce id
     * @return inflated view
     */
    public static View inflateLayout(Context context, int resourceId) {
        // With a null root, the root view's layout_* attributes are not applied.
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(resourceId, null);
        return view;
    }

    /**
     * Get Screen Width
     *
     * @param context context
     * @return width
     */
    public static int getScreenWidth(Context context) {
        // The size is read once and cached in a static field. Later calls, even after rotation,
        // return that first size.
        if (screenSize == null) {
            screenSize = new Point();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(screenSize);
        }
        return screenSize.x;
    }

    /**
     * Get Screen Height
     *
     * @param context context
     * @return height
     */
    public static int getScreenHeight(Context context) {
        if (screenSize == null) {
            screenSize = new Point();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(screenSize);
        }
        return screenSize.y;
    }

    /**
     * Get status bar height
     *
     * @param context context
     * @return height
     */
    public static int getStatusBarHeight(Context context) {
        // 0 means not yet read. A failed read returns -1, which is not kept and is read again next call.
        if (statusBarHeight <= 0) {
            statusBarHeight = readStatusBarHeight(context);
        }
        return statusBarHeight;
    }

    public static int readStatusBarHeight(Context context) {
        // Stays -1 if the reflective lookup below throws and the resource lookup finds nothing.
        int statusHeight = -1;
        try {
            // Reads the platform's internal status_bar_height dimen id by reflection, then
            // resolves it to pixels.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
            int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resId > 0) {
                statusHeight = context.getResources().getDimensionPixelSize(resId);
            }
        }
        return statusHeight;
    }

    /**
     * 查看 View 是否可见
     *
     * @param view 要判断的View
     * @return true 可见
     */
    public static boolean isViewVisible(View view) {
        Rect rect = new Rect();
        // True if any part of the view is visible on screen.
        return view.getGlobalVisibleRect(rect);
    }

}
