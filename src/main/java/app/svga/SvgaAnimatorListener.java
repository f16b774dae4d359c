/*
 * Ties an SVGA playback animator's lifecycle to its SVGAImageView. Start passes true to
 * SVGAImageView.a, while cancel and end pass false. End also calls e, sets the drawable's frame
 * according to fill mode, and reports onFinished to the view's PlaybackCallback, which also hears
 * each repeat.
 */
package app.svga;

import android.animation.Animator;

import app.svga.model.SvgaFrameSource;

import com.opensource.svgaplayer.SVGAImageView;

import org.jetbrains.annotations.Nullable;

public final class SvgaAnimatorListener implements Animator.AnimatorListener {
    public final int startFrame;
    public final int endFrame;
    public final SVGAImageView imageView;
    public final SvgaFrameSource frameSource;
    public final FrameDrawable drawable;
    public final boolean playFlag;

    public SvgaAnimatorListener(int startFrame, int endFrame, SVGAImageView imageView, SvgaFrameSource frameSource, FrameDrawable drawable, boolean playFlag) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.imageView = imageView;
        this.frameSource = frameSource;
        this.drawable = drawable;
        this.playFlag = playFlag;
    }

    @Override
    public void onAnimationCancel(@Nullable Animator animation) {
        // Cancel does not touch the drawn frame or notify the callback; only a normal end reports
        // onFinished.
        SVGAImageView.a(imageView, false);
    }

    @Override
    public void onAnimationEnd(@Nullable Animator animation) {
        SVGAImageView.a(imageView, false);
        imageView.e();
        // No frame is pinned when the view clears after stopping. Backward shows startFrame,
        // Forward shows endFrame, and any other mode keeps the current frame. For a range of 10 to
        // 40 with Forward, the drawable stays on frame 40.
        if (!imageView.getClearsAfterStop()) {
            if (imageView.getFillMode() == SVGAImageView.FillMode.Backward) {
                drawable.setCurrentFrame(startFrame);
            } else if (imageView.getFillMode() == SVGAImageView.FillMode.Forward) {
                drawable.setCurrentFrame(endFrame);
            }
        }
        PlaybackCallback callback = imageView.getCallback();
        if (callback != null) {
            callback.onFinished();
        }
    }

    @Override
    public void onAnimationRepeat(@Nullable Animator animation) {
        PlaybackCallback callback = imageView.getCallback();
        if (callback != null) {
            callback.onRepeat();
        }
    }

    @Override
    public void onAnimationStart(@Nullable Animator animation) {
        SVGAImageView.a(imageView, true);
    }
}
