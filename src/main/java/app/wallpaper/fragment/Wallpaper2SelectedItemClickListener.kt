/*
 * Handles taps in the Wallpaper2Selected fragment's list by opening NmsWallpaperDetailActivity for
 * the tapped row. The fragment is used only to supply the context.
 */
package app.wallpaper.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.wallpaper.model.WallpaperListData
import app.wifi.frame.base.config.ArouterNavigator
import com.obretia.module_wallpaper.activity.NmsWallpaperDetailActivity
import com.obretia.module_wallpaper.fragment.Wallpaper2SelectedFragment

class Wallpaper2SelectedItemClickListener(private val fragment: Wallpaper2SelectedFragment) : OnItemClickListener {
    /**
     * The adapter passed in is the one that reported the tap, so position indexes its own data.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Opens the detail screen with the tapped item's img_1280_1024. The cast assumes every
        // row is a WallpaperListData.BusData.
        ArouterNavigator.navigate(fragment.requireContext(), NmsWallpaperDetailActivity::class.java, (adapter.data[position] as WallpaperListData.BusData).img_1280_1024)
    }
}
