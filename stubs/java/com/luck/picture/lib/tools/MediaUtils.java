package com.luck.picture.lib.tools;

/** Stand-in for PictureSelector 2.x, which is not served: tells a long image by its size. */
public class MediaUtils {
    /** True when the image is more than three times as tall as it is wide. */
    public static boolean isLongImg(int width, int height) {
        return width > 0 && height > 0 && height > width * 3;
    }
}
