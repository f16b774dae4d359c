/*
 * Sets up the channel picker dialog's grid when the layer is initialized. The grid has four
 * columns with 10dp spacing, shows the shared ChannelPicker adapter, and sends item taps to a
 * ChannelItemClickListener that holds this initializer and the dialog.
 */
package app.wallpaper.channel

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils
import com.zaltavia.module_wallpaper.R
import com.zaltavia.utils.decoration.GridItemDecoration
import per.goweii.anylayer.Layer

class ChannelDialogInitializer(private val context: Context, val listener: ChannelPicker.OnChannelSelectListener?) : Layer.OnInitialize {
    override fun onInit(dialog: Layer) {
        val mRecyclerView = dialog.getView(R.id.mRecyclerView) as RecyclerView
        mRecyclerView.layoutManager = GridLayoutManager(context, 4)
        mRecyclerView.addItemDecoration(GridItemDecoration(4, DensityUtils.dpToPx(10f)))
        mRecyclerView.adapter = ChannelPicker.adapter
        // The adapter is shared by every dialog, so each new dialog replaces the click listener
        // with one bound to itself.
        ChannelPicker.adapter.setOnItemClickListener(ChannelItemClickListener(this, dialog))
    }
}
