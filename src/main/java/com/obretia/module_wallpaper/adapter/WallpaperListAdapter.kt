/*
 * Binds each wallpaper record to an item_wallpaper_picture cell by loading its img_1280_1024
 * address into the cell's image view. LoadMoreModule lets the hosting screen add paging.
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

public class WallpaperListAdapter(
    data: ArrayList<WallpaperListData.BusData>
) : BaseQuickAdapter<WallpaperListData.BusData, BaseViewHolder>(
    R.layout.item_wallpaper_picture,
    data
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: WallpaperListData.BusData) {
        val ivWallpaper = holder.getView<ImageView>(R.id.item_wallpaper_iv)

        // Into the same view it cancels any load already pending on it, so fast scrolling over
        // reused holders shows only the current item's image.
        Glide.with(ivWallpaper).load(item.img_1280_1024).into(ivWallpaper)


    }
}
