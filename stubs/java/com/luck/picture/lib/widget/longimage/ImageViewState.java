package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

/** Stand-in for PictureSelector 2.x's long-image view, which is not served: a scale, centre and orientation. */
public class ImageViewState {
    private final float scale;
    private final PointF center;
    private final int orientation;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.center = center;
        this.orientation = orientation;
    }
}
