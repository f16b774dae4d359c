/*
 * Forwards each load-more trigger from the adapter library to WallpaperSelectedFragment by calling
 * its requestData.
 */
package app.wallpaper.fragment;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.obretia.module_wallpaper.fragment.WallpaperSelectedFragment;

public final class WallpaperSelectedLoadMoreListener implements OnLoadMoreListener {
    public final WallpaperSelectedFragment fragment;

    public WallpaperSelectedLoadMoreListener(WallpaperSelectedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.requestData();
    }
}
