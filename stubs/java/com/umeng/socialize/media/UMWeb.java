package com.umeng.socialize.media;

/** Stand-in for the Umeng share SDK, which is not served: a web card to share. */
public class UMWeb {
    public final String url, title, description;
    public final UMImage thumb;

    public UMWeb(String url, String title, String description, UMImage thumb) {
        this.url = url;
        this.title = title;
        this.description = description;
        this.thumb = thumb;
    }
}
