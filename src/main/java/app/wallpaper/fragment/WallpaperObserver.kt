package app.wallpaper.fragment

import androidx.lifecycle.Observer
import app.wallpaper.channel.ChannelPicker
import com.flyco.tablayout.SlidingScaleTabLayout
import app.wallpaper.model.WallpaperChannelData
import com.obretia.module_wallpaper.fragment.WallpaperFragment
import com.zaltavia.module_wallpaper.R

/**
 * Only one channel name is left out of the tabs, but the picker adapter gets every channel. A
 * picker position past that channel is one ahead of its tab.
 */
class WallpaperObserver<T>(private val fragment: WallpaperFragment) : Observer<WallpaperChannelData> {
    override fun onChanged(it: WallpaperChannelData) {
        for (channelData in it.data) {
            if (channelData.name == "美女模特") {
                continue
            }
            fragment.titles = fragment.titles.plus(channelData.name)
            fragment.categoryIds = fragment.categoryIds.plus(channelData.id)//id
        }

        ChannelPicker.adapter.setList(it.data)

        // The pager must be populated before the tab layout binds to it.
        fragment.setupViewPager(fragment.requireView().findViewById(R.id.viewpager))

        fragment.requireView().findViewById<SlidingScaleTabLayout>(R.id.tabs).setViewPager(fragment.requireView().findViewById(R.id.viewpager), fragment.titles)
    }
}
