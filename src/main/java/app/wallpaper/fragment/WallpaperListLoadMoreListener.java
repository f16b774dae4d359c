/*
 * Forwards each load-more trigger from the adapter library to WallpaperListFragment by calling its
 * requestData.
 */
package app.wallpaper.fragment;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.obretia.module_wallpaper.fragment.WallpaperListFragment;

public final class WallpaperListLoadMoreListener implements OnLoadMoreListener {
    public final WallpaperListFragment fragment;

    public WallpaperListLoadMoreListener(WallpaperListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.requestData();
    }
}
