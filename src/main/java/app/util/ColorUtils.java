/*
 * Builds ARGB color ints with Android's Color helpers: it replaces the alpha channel directly or
 * by a 0–1 factor, and linearly interpolates all four channels between two colors.
 */
package app.util;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;

/**
 * @desc 颜色工具类
 */
public class ColorUtils {

    /**
     * 为颜色设置透明度
     *
     * @param color 要设置透明度的颜色
     * @param alpha 透明度（0-255）
     * @return 设置了透明度后的颜色
     */
    public static int withAlpha(@ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        // The original alpha of color is discarded; only its red, green and blue channels are
        // kept.
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * 为颜色设置透明度因子
     *
     * @param color       要设置透明度因子的颜色
     * @param alphaFactor 透明度因子（0-1）
     * @return 设置了透明度因子后的颜色
     */
    public static int withAlphaFactor(@ColorInt int color, @FloatRange(from = 0.0, to = 1.0) float alphaFactor) {
        // The cast truncates, so a factor of 0.5 gives 127 rather than 128.
        int alpha = (int) (255.0f * alphaFactor);
        return withAlpha(color, alpha);
    }

    /**
     * 根据比例混合两种颜色
     *
     * @param fromColor  起始颜色
     * @param toColor    目标颜色
     * @param fraction   混合比例（0.0 - 1.0）
     * @return 混合后的颜色
     */
    public static int blendColors(@ColorInt int fromColor, @ColorInt int toColor, @FloatRange(from = 0.0, to = 1.0) float fraction) {
        int fromRed = Color.red(fromColor);
        int fromGreen = Color.green(fromColor);
        int fromBlue = Color.blue(fromColor);
        int fromAlpha = Color.alpha(fromColor);

        int toRed = Color.red(toColor);
        int toGreen = Color.green(toColor);
        int toBlue = Color.blue(toColor);
        int toAlpha = Color.alpha(toColor);

        // Each channel moves fraction of the way from start to end and is truncated; red from 0 to
        // 200 at fraction 0.25 gives 50. Fraction 0 returns fromColor and 1 returns toColor.
        int red = (int) (fromRed + (toRed - fromRed) * fraction);
        int green = (int) (fromGreen + (toGreen - fromGreen) * fraction);
        int blue = (int) (fromBlue + (toBlue - fromBlue) * fraction);
        int alpha = (int) (fromAlpha + (toAlpha - fromAlpha) * fraction);

        return Color.argb(alpha, red, green, blue);
    }

}
