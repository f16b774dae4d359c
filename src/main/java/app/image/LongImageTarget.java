/*
 * Glide bitmap target that sends the decoded image either to a subsampling long-image view or to a
 * plain ImageView, chosen by MediaUtils.isLongImg on the bitmap's width and height. It applies the
 * same gesture setup and initial state as CallbackLongImageTarget but reports no loading progress.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class LongImageTarget extends ImageViewTarget<Bitmap> {
    public final GlideImageEngine engine;
    public final SubsamplingScaleImageView longImageView;
    public final ImageView imageView;

    public LongImageTarget(GlideImageEngine engine, ImageView view, SubsamplingScaleImageView longImageView, ImageView imageView) {
        super(view);
        this.engine = engine;
        this.longImageView = longImageView;
        this.imageView = imageView;
    }

    @Override
    public void setResource(@Nullable Bitmap resource) {
        // A null resource changes neither view's visibility nor content.
        if (resource != null) {
            boolean longImageType = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
            // Exactly one view is visible afterwards, so a reused pair never shows a stale image
            // in the hidden view.
            longImageView.setVisibility(longImageType ? View.VISIBLE : View.GONE);
            imageView.setVisibility(longImageType ? View.GONE : View.VISIBLE);

            if (longImageType) {
                // 加载长图
                longImageView.setQuickScaleEnabled(true);
                longImageView.setZoomEnabled(true);
                longImageView.setPanEnabled(true);
                longImageView.setDoubleTapZoomDuration(100);
                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                // Settings come before setImage so the first display uses them; the image starts
                // at scale 0, centre (0,0), orientation 0.
                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
            } else {
                imageView.setImageBitmap(resource);
            }
        }
    }
}
