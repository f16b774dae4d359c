/*
 * Opens the channel picker on click, and the chosen position goes to a ViewPagerPageListener built
 * around this listener.
 */
package app.wallpaper.fragment

import android.view.View
import app.wallpaper.channel.ChannelPicker
import com.obretia.module_wallpaper.fragment.WallpaperFragment

class ChannelButtonClickListener(@JvmField val fragment: WallpaperFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        ChannelPicker.showChannelDialog(fragment.requireContext(), ViewPagerPageListener(this))
    }
}
