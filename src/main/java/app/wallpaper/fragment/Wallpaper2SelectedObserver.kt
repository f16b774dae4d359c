package app.wallpaper.fragment

import app.base.observer.BaseNetworkObserver
import app.wallpaper.model.WallpaperListData
import com.obretia.module_wallpaper.fragment.Wallpaper2SelectedFragment

/**
 * A response at page 1 replaces the list. Later responses append to it.
 */
class Wallpaper2SelectedObserver(private val fragment: Wallpaper2SelectedFragment) : BaseNetworkObserver<WallpaperListData>() {
    override fun onNext(data: WallpaperListData) {
        if (data.data.isNotEmpty()) {
            if (fragment.page == 1) {
                fragment.adapter.setList(data.data)
            } else {
                fragment.adapter.addData(data.data)
            }
            fragment.adapter.loadMoreModule.loadMoreComplete()
        } else {
            fragment.adapter.loadMoreModule.loadMoreEnd()
        }
        // page advances by the 15 asked for, even on an empty response (1, 16, 31…), so only the
        // first response replaces the list.
        fragment.page += 15
    }
}
