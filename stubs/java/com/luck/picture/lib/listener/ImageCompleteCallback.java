package com.luck.picture.lib.listener;

/** Stand-in for PictureSelector 2.x, which is not served: told when an image starts and ends loading. */
public interface ImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
