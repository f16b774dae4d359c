/*
 * Routes taps in a selected-wallpapers list. For categoryId "36" and "30", position 0 is the
 * banner row that WallpaperSelectedObserver inserts, and tapping it opens
 * NmsWallpaper2SelectedActivity with "15" or "10" respectively. Every other tap opens
 * NmsWallpaperDetailActivity with that row's img_1280_1024.
 */
package app.wallpaper.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.wallpaper.model.WallpaperListData
import app.wifi.frame.base.config.ArouterNavigator
import com.obretia.module_wallpaper.activity.NmsWallpaper2SelectedActivity
import com.obretia.module_wallpaper.activity.NmsWallpaperDetailActivity
import com.obretia.module_wallpaper.fragment.WallpaperSelectedFragment

class WallpaperSelectedItemClickListener(private val fragment: WallpaperSelectedFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // In categories 36 and 30 the first entry is the banner added by the observer
        if (fragment.categoryId == "36") {
            // Position 0 counts as the banner only in these two categories, so this check relies
            // on the observer inserting a banner for the same ids.
            if (position == 0) {
                ArouterNavigator.navigate(fragment.requireContext(), NmsWallpaper2SelectedActivity::class.java, "15")
            } else {
                // The banner already occupies index 0 of adapter.data, so position needs no offset
                // here.
                ArouterNavigator.navigate(fragment.requireContext(), NmsWallpaperDetailActivity::class.java, (adapter.data[position] as WallpaperListData.BusData).img_1280_1024)
            }
        } else if (fragment.categoryId == "30") {
            if (position == 0) {
                ArouterNavigator.navigate(fragment.requireContext(), NmsWallpaper2SelectedActivity::class.java, "10")
            } else {
                ArouterNavigator.navigate(fragment.requireContext(), NmsWallpaperDetailActivity::class.java, (adapter.data[position] as WallpaperListData.BusData).img_1280_1024)
            }
        } else {
            // The cast assumes every row is a WallpaperListData.BusData. The detail screen
            // receives its img_1280_1024.
            ArouterNavigator.navigate(fragment.requireContext(), NmsWallpaperDetailActivity::class.java, (adapter.data[position] as WallpaperListData.BusData).img_1280_1024)
        }
    }
}
