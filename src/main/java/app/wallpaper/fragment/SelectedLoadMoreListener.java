/*
 * Forwards each load-more trigger from the adapter library to Wallpaper2SelectedFragment by
 * calling its loadWallpapers.
 */
package app.wallpaper.fragment;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.obretia.module_wallpaper.fragment.Wallpaper2SelectedFragment;

public final class SelectedLoadMoreListener implements OnLoadMoreListener {
    public final Wallpaper2SelectedFragment fragment;

    public SelectedLoadMoreListener(Wallpaper2SelectedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.loadWallpapers();
    }
}
