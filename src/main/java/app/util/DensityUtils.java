/*
 * Converts between dp, sp and pixels using the application's display metrics, and rounds plain
 * products and quotients of two floats. Each method adds 0.5 and casts to int, which rounds to
 * nearest for positive results.
 */
package app.util;

import android.content.Context;

public class DensityUtils {

    /**
     * Resolved once at class load, so AppUtils.getApp() must already return the application
     * before any method here is first used.
     */
    public static Context appContext = AppUtils.getApp().getApplicationContext();

    public static int dpToPx(float dp) {
        // Example: 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75, truncated to 26 px.
        float f = appContext.getResources().getDisplayMetrics().density;
        // For negative inputs the cast truncates toward zero, so -1.4 + 0.5 = -0.9 becomes 0
        // rather than -1.
        return (int) ((dp * f) + 0.5f);
    }

    public static int multiplyRound(float dp, float f) {
        return (int) ((dp * f) + 0.5f);
    }

    public static int pxToDp(float px) {
        float f = appContext.getResources().getDisplayMetrics().density;
        return (int) ((px / f) + 0.5f);
    }

    public static int pxToSp(float px) {
        // scaledDensity also includes the user's font-size setting, so the result changes with
        // that setting while pxToDp does not.
        float f = appContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) ((px / f) + 0.5f);
    }

    public static int spToPx(float sp) {
        float f = appContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) ((sp * f) + 0.5f);
    }

    public static int divideRound(float f, float f2) {
        return (int) ((f / f2) + 0.5f);
    }

    public static int quotientRound(float f, float f2) {
        // Same computation as divideRound.
        return (int) ((f / f2) + 0.5f);
    }

    public static int productRound(float f, float f2) {
        return (int) ((f * f2) + 0.5f);
    }
}
