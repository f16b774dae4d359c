/*
 * Loads pages of wallpapers into the selected fragment's adapter. On the first page, categories
 * "36" and "30" get a banner BusData at index 0 before the list is replaced. Later pages append,
 * an empty response ends load-more, and page grows by 10 each time.
 */
package app.wallpaper.fragment

import app.base.observer.BaseNetworkObserver
import app.wallpaper.model.WallpaperListData
import com.obretia.module_wallpaper.fragment.WallpaperSelectedFragment
import com.zaltavia.module_wallpaper.R

class WallpaperSelectedObserver(private val fragment: WallpaperSelectedFragment) : BaseNetworkObserver<WallpaperListData>() {
    override fun onNext(data: WallpaperListData) {
        if (data.data.isNotEmpty()) {
            if (fragment.page == 1) {
                // Categories 36 and 30 start with a banner entry on the first page
                if (fragment.categoryId == "36") {
                    // The banner goes into the response list itself, and only when that list is
                    // non-empty, so a category with no items shows no banner.
                    data.data.add(0, WallpaperListData.BusData(R.mipmap.wallpaper2_selected, "", "", "", "", "", "", "", "", "", "", "", "", ""))
                }
                if (fragment.categoryId == "30") {
                    data.data.add(0, WallpaperListData.BusData(R.mipmap.wallpaper2_classify, "", "", "", "", "", "", "", "", "", "", "", "", ""))
                }
                fragment.adapter.setList(data.data)
            } else {
                fragment.adapter.addData(data.data)
            }
            fragment.adapter.loadMoreModule.loadMoreComplete()
        } else {
            fragment.adapter.loadMoreModule.loadMoreEnd()
        }
        fragment.page += 10
    }
}
