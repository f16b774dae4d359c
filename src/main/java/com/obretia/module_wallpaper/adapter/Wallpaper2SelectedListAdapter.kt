/*
 * Shows each wallpaper record as one grid cell by loading its img_1280_1024 address into the
 * cell's image view with Glide. LoadMoreModule gives the adapter a loadMoreModule, which the
 * owning fragment uses to request further pages.
 */
package com.obretia.module_wallpaper.adapter

import android.widget.ImageView
import app.wallpaper.model.WallpaperListData
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltavia.module_wallpaper.R
import java.util.ArrayList

public class Wallpaper2SelectedListAdapter(data: ArrayList<WallpaperListData.BusData>) :
    BaseQuickAdapter<WallpaperListData.BusData, BaseViewHolder>(
        R.layout.item_wallpaper2_selected_picture,
        data
    ), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: WallpaperListData.BusData) {
        val ivWallpaper = holder.getView<ImageView>(R.id.item_wallpaper_iv)

        // Glide.with(view).into(view) cancels any earlier request on that view, so a recycled cell
        // never ends up showing the previous item's picture.
        Glide.with(ivWallpaper).load(item.img_1280_1024).into(ivWallpaper)


    }
}
