/*
 * When channel data arrives, appends the name and id of every channel except one to the fragment's
 * titles and categoryIds. It gives the picker the same filtered list, then sets up the view pager
 * and links the tab strip to it.
 */
package app.wallpaper.fragment

import androidx.lifecycle.Observer
import app.wallpaper.channel.ChannelPicker
import com.flyco.tablayout.SlidingScaleTabLayout
import app.wallpaper.model.WallpaperChannelData
import com.obretia.module_wallpaper.fragment.WallpaperFragment
import com.zaltavia.module_wallpaper.R

/**
 * One channel name is left out of the tabs and of the picker, so a picker position is its tab.
 */
class WallpaperObserver(private val fragment: WallpaperFragment) : Observer<WallpaperChannelData> {
    override fun onChanged(it: WallpaperChannelData) {
        for (channelData in it.data) {
            if (channelData.name == "美女模特") {
                continue
            }
            fragment.titles = fragment.titles.plus(channelData.name)
            fragment.categoryIds = fragment.categoryIds.plus(channelData.id)//id
        }

        // The loop and this filter must test the same name, because if only one changes, picker
        // positions stop lining up with titles and categoryIds.
        ChannelPicker.adapter.setList(it.data.filter { it.name != "美女模特" })

        // The pager is set up before the tab layout is linked to it, because setViewPager reads
        // the pager's adapter.
        fragment.setupViewPager(fragment.requireView().findViewById(R.id.viewpager))

        fragment.requireView().findViewById<SlidingScaleTabLayout>(R.id.tabs).setViewPager(fragment.requireView().findViewById(R.id.viewpager), fragment.titles)
    }
}
