/*
 * Implements the picture library's ImageEngine on top of Glide and adds a few app-specific
 * loaders. Each method builds one Glide request from the context and url and sets scaling,
 * placeholder and sometimes an error drawable. The result goes either straight into the ImageView
 * or into a custom target: RoundedBitmapTarget for folder covers, and CallbackLongImageTarget or
 * LongImageTarget for the viewer that switches between a plain and a long-image view. A shared
 * instance comes from getInstance. Only some loaders catch exceptions raised while building the
 * request; the rest let them reach the caller.
 */
package app.image;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.ImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.zaltavia.utils.R;

/**
 * Glide 加载策略
 */
public class GlideImageEngine implements ImageEngine {

    /**
     * Created lazily by getInstance; being public and non-final, assigning it replaces the shared
     * engine.
     */
    public static GlideImageEngine instance;

    /**
     * The outer null test skips locking once created; the inner test under the class lock stops
     * two threads that both saw null from each creating an engine.
     */
    public static GlideImageEngine getInstance() {
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @Nullable String url, @NonNull ImageView imageView) {
        // Any exception while building or starting the request is swallowed without logging; the
        // gray colour is both placeholder and error image.
        try {
            Glide.with(context)
                    .load(url)
                    .centerCrop()
                    .apply(new RequestOptions()
                            .placeholder(R.color.app_color_gray)
                            .error(R.color.app_color_gray))
                    .into(imageView);
        } catch (Exception e) {
        }
    }

    /**
     * 加载头像
     */
    public void loadAvatar(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Decoded as a Bitmap, so an animated source shows a single frame; the head icon is the
        // only drawable set.
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .centerCrop()
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon_head))
                    .into(imageView);
        } catch (Exception e) {
        }
    }

    /**
     * 加载图片，可指定加载失败时的图片
     */
    public void loadImageWithError(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, @NonNull int error) {
        // error is a drawable resource id shown when the load fails, while gray shows during
        // loading; exceptions are swallowed.
        try {
            Glide.with(context)
                    .load(url)
                    .centerCrop()
                    .error(error)
                    .apply(new RequestOptions()
                            .placeholder(R.color.app_color_gray)
                            .error(error))
                    .into(imageView);
        } catch (Exception e) {
        }
    }

    /**
     * 加载图片内容任能在控件展示，按宽高进行显示
     */
    public void loadFitCenter(@NonNull Context context, @Nullable String url, @NonNull ImageView imageView) {
        // fitCenter scales the whole image to fit inside the view, so unlike centerCrop nothing is
        // cut off; there is no try, so exceptions propagate.
        Glide.with(context)
                .load(url)
                .fitCenter()
                .apply(new RequestOptions()
                        .placeholder(R.color.app_color_gray)
                        .error(R.color.app_color_gray))
                .into(imageView);
    }

    /**
     * 加载GIF动图
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 承载图片ImageView
     */
    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url,
                               @NonNull ImageView imageView) {
        // No placeholder, error drawable or try block, so the view keeps its old content until the
        // GIF arrives.
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    /**
     * 加载相册目录封面
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 承载图片ImageView
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url,
                                @NonNull ImageView imageView) {
        // The 180x180 override times the 0.5 multiplier asks Glide for a 90x90 bitmap, which
        // centerCrop fills; the same ImageView serves as Glide target and drawing view of the
        // rounded target.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.picture_image_placeholder))
                .into(new RoundedBitmapTarget(this, imageView, context, imageView));
    }

    /**
     * 加载图片列表图片
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 承载图片ImageView
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url,
                              @NonNull ImageView imageView) {
        // Grid thumbnails are requested at 200x200, crop-filled, with no size multiplier.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions()
                        .placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 承载图片ImageView
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url,
                          @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, ImageCompleteCallback callback) {
        // Goes through CallbackLongImageTarget, which decides between the long-image view and
        // imageView and sends show/hide events to callback.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new CallbackLongImageTarget(this, imageView, callback, longImageView, imageView));
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 承载图片ImageView
     */
    public void loadBitmap(@NonNull Context context, @NonNull String url,
                           @NonNull ImageView imageView) {
        try {
            // Same request as loadAvatar but with the picture placeholder; failures are swallowed.
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .centerCrop()
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.picture_image_placeholder))
                    .into(imageView);
        } catch (Exception e) {
        }
    }


    @Override
    public void loadImage(@NonNull Context context, @NonNull String url,
                          @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        // Same routing as the callback variant above, but without loading events.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new LongImageTarget(this, imageView, longImageView, imageView));
    }


}
