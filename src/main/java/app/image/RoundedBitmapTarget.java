/*
 * Glide target that draws the loaded bitmap with rounded corners instead of as a plain bitmap.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class RoundedBitmapTarget extends BitmapImageViewTarget {

    public final GlideImageEngine engine;
    public final Context context;
    public final ImageView imageView;

    /**
     * view is the Glide target and imageView is drawn into; GlideImageEngine passes the same view
     * for both.
     */
    public RoundedBitmapTarget(GlideImageEngine engine, ImageView view, Context context, ImageView imageView) {
        super(view);
        this.engine = engine;
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
        // The radius is 8 pixels, not dp, so the rounding looks smaller on denser screens.
        circularBitmapDrawable.setCornerRadius(8);
        // Drawn on the stored imageView, bypassing the parent's own bitmap setter.
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
