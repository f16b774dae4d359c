package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the SVGA player's SVGAImageView (the player, a renderer, is not served): an
 * ImageView that holds a movie and steps through its frames on the UI thread at the movie's frame
 * rate, looping while it plays (the player's default loop count, 0, plays forever). It draws
 * nothing of the movie. Playback stops when the view leaves its window.
 */
public class SVGAImageView extends ImageView {
    private SVGAVideoEntity videoItem;
    private int currentFrame;
    private boolean playing;

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            if (!playing || videoItem == null) {
                return;
            }
            currentFrame = (currentFrame + 1) % Math.max(1, videoItem.frames);
            invalidate();
            postDelayed(this, 1000L / Math.max(1, videoItem.fps));
        }
    };

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        stop();
        this.videoItem = videoItem;
        currentFrame = 0;
        invalidate();
    }

    /** Shows the given frame; with andPlay, plays on from it. */
    public void stepToFrame(int frame, boolean andPlay) {
        stop();
        if (videoItem == null || frame < 0 || frame >= videoItem.frames) {
            return;
        }
        currentFrame = frame;
        invalidate();
        if (andPlay) {
            playing = true;
            postDelayed(nextFrame, 1000L / Math.max(1, videoItem.fps));
        }
    }

    /** Shows the frame at the given fraction (0..1) of the movie; with andPlay, plays on from it. */
    public void stepToPercentage(double percentage, boolean andPlay) {
        if (videoItem == null) {
            return;
        }
        int frame = (int) (videoItem.frames * percentage);
        stepToFrame(Math.min(frame, videoItem.frames - 1), andPlay);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    private void stop() {
        playing = false;
        removeCallbacks(nextFrame);
    }
}
