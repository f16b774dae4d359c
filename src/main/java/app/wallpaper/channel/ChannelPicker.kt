/*
 * Holds one process-wide adapter of channel entries and shows the dialog that lists them.
 * Observers fill the adapter with setList, ChannelDialogInitializer attaches it to the dialog's
 * grid, and ChannelItemClickListener changes isSelect on its items. convert then paints each row
 * from that flag. The adapter outlives any single dialog, so the isSelect flags stay on its items
 * after the dialog closes.
 */
package app.wallpaper.channel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.wallpaper.model.WallpaperChannelData
import com.zaltavia.module_wallpaper.R
import per.goweii.anylayer.AnyLayer

object ChannelPicker {

    interface OnChannelSelectListener {
        /**
         * position is an index into the adapter's current data list at the moment of the tap.
         */
        fun onSelect(position: Int)
    }

    fun showChannelDialog(context: Context, listener: OnChannelSelectListener?) {
        // Tapping outside does not close the dialog, while btn_dismiss or a channel tap does.
        AnyLayer.dialog(context)
            .contentView(R.layout.wallpaper_dialog_all_channel)
            .cancelableOnTouchOutside(false)
            .backgroundDimAmount(0.05f)
            .backgroundColorInt(Color.parseColor("#33000000"))
            .onClickToDismiss(R.id.btn_dismiss)
            .onInitialize(ChannelDialogInitializer(context, listener))
            .show()
    }

    @SuppressLint("StaticFieldLeak")
    val adapter: BaseQuickAdapter<WallpaperChannelData.BusData, BaseViewHolder> =
        object : BaseQuickAdapter<WallpaperChannelData.BusData, BaseViewHolder>(R.layout.wallpaper_item_channel, ArrayList()) {
            // A selected row gets the "on" background with white text, and any other row gets the
            // default background with dark text.
            override fun convert(helper: BaseViewHolder, item: WallpaperChannelData.BusData) {
                if (item.isSelect) {
                    helper.setBackgroundResource(R.id.item_name, R.drawable.shape_wallpaper_channel_on)
                    helper.setTextColor(R.id.item_name, (Color.parseColor("#FFFFFF")))
                } else {
                    helper.setBackgroundResource(R.id.item_name, R.drawable.shape_wallpaper_channel_def)
                    helper.setTextColor(R.id.item_name, (Color.parseColor("#3A3A3A")))
                }
                helper.setText(R.id.item_name, item.name)
            }
        }
}
