/*
 * Shows a Glide-loaded bitmap in one of two views and reports loading progress to an optional
 * callback. When the bitmap arrives, MediaUtils.isLongImg on its width and height picks either the
 * subsampling long-image view or the plain ImageView. The chosen view is shown and gets the
 * bitmap, and the other is hidden. Loading begins with onShowLoading and ends with onHideLoading
 * after both success and failure.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.listener.ImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class CallbackLongImageTarget extends ImageViewTarget<Bitmap> {
    public final GlideImageEngine engine;
    /**
     * May be null; every use is null-checked, so the target also works without progress reporting.
     */
    public final ImageCompleteCallback callback;
    public final SubsamplingScaleImageView longImageView;
    public final ImageView imageView;


    /**
     * view is the Glide target and imageView is where short bitmaps are drawn; GlideImageEngine
     * passes the same ImageView for both.
     */
    public CallbackLongImageTarget(GlideImageEngine engine, ImageView view, ImageCompleteCallback callback, SubsamplingScaleImageView longImageView, ImageView imageView) {
        super(view);
        this.engine = engine;
        this.callback = callback;
        this.longImageView = longImageView;
        this.imageView = imageView;
    }

    @Override
    public void setResource(@Nullable Bitmap resource) {
        // Runs before the null check, so a null resource still ends loading but leaves both views
        // unchanged.
        if (callback != null) {
            callback.onHideLoading();
        }
        if (resource != null) {
            boolean longImageType = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
            // Exactly one of the two views is visible after a successful load, so a view reused
            // for a short image after a long one hides the stale long view.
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
                // Gestures, zoom and minimum scale are set before setImage so the first display
                // uses them; the initial state is scale 0, centre (0,0), orientation 0.
                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
            } else {
                imageView.setImageBitmap(resource);
            }
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // A failed load ends loading too, so the indicator does not stay on.
        super.onLoadFailed(errorDrawable);
        if (callback != null) {
            callback.onHideLoading();
        }
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // onShowLoading runs only after the base class has handled the placeholder.
        super.onLoadStarted(placeholder);
        if (callback != null) {
            callback.onShowLoading();
        }
    }
}
