/*
 * When channel data arrives, appends each channel's name and id to the fragment's titles and
 * categoryIds, skipping four names. It then fills the shared picker adapter, binds the view pager,
 * and links the tab strip to that pager with the same titles.
 */
package app.wallpaper.fragment

import androidx.lifecycle.Observer
import app.wallpaper.channel.ChannelPicker
import com.flyco.tablayout.SlidingTabLayout
import app.wallpaper.model.WallpaperChannelData
import com.obretia.module_wallpaper.fragment.Wallpaper2ClassifyFragment
import com.zaltavia.module_wallpaper.R

class Wallpaper2ClassifyObserver(private val fragment: Wallpaper2ClassifyFragment) : Observer<WallpaperChannelData> {
    override fun onChanged(it: WallpaperChannelData) {
        for (channelData in it.data) {
            if (channelData.name == "美女模特" || channelData.name == "4K专区" || channelData.name == "小清新" || channelData.name == "炫酷时尚") {
                continue
            }
            fragment.titles = fragment.titles.plus(channelData.name)
            fragment.categoryIds = fragment.categoryIds.plus(channelData.id)//id
        }

        // The picker gets the unfiltered list, so picker positions and tab indexes match only when
        // none of the four skipped names is present.
        ChannelPicker.adapter.setList(it.data)

        // The pager is bound first because the tab layout reads the pager's adapter in
        // setViewPager.
        fragment.bindPager(fragment.requireView().findViewById(R.id.viewpager))

        fragment.requireView().findViewById<SlidingTabLayout>(R.id.tabs).setViewPager(fragment.requireView().findViewById(R.id.viewpager), fragment.titles)
    }
}
