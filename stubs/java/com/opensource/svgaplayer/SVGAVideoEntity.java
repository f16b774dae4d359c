package com.opensource.svgaplayer;

/**
 * Stand-in for the SVGA player's SVGAVideoEntity (the player, a renderer, is not served): a parsed
 * movie. Only its timeline is kept (frames per second and frame count); there are no sprites.
 */
public class SVGAVideoEntity {
    final int fps;
    final int frames;

    SVGAVideoEntity(int fps, int frames) {
        this.fps = fps;
        this.frames = frames;
    }
}
