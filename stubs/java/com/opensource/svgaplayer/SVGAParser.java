package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

/**
 * Stand-in for the SVGA player's SVGAParser (the player, a renderer, is not served). It does not
 * download or decode the movie: every request completes, on the main looper as the real parser
 * does, with an empty movie of one second (20 frames at 20 fps) that SVGAImageView can play.
 */
public class SVGAParser {
    private static final int FPS = 20;
    private static final int FRAMES = 20;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onComplete(new SVGAVideoEntity(FPS, FRAMES));
            }
        });
    }

    /** The player's older name for decodeFromURL. */
    public void parse(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback);
    }
}
