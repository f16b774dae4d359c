/*
 * Handles a tap in the channel picker. It marks the tapped channel as selected in the shared
 * adapter, redraws it, passes the position to the initializer's listener, and then closes the
 * dialog.
 */
package app.wallpaper.channel

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import per.goweii.anylayer.Layer

class ChannelItemClickListener(private val initializer: ChannelDialogInitializer, private val dialog: Layer) : OnItemClickListener {
    override fun onItemClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the tapped channel stays selected
        for (date in ChannelPicker.adapter.data) {
            date.isSelect = false
        }
        ChannelPicker.adapter.data[position].isSelect = true
        // Rebinding every row lets convert repaint both the old and the new selection colors.
        ChannelPicker.adapter.notifyDataSetChanged()
        if (initializer.listener != null) {
            initializer.listener.onSelect(position)
        }
        dialog.dismiss()
    }
}
