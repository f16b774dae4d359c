/*
 * Fills a list of tall wallpaper cells. The cell at adapter position 0 is handled differently from
 * the rest.
 */
package com.obretia.module_wallpaper.adapter

import android.widget.ImageView
import app.util.DensityUtils
import app.wallpaper.model.WallpaperListData
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltavia.module_wallpaper.R
import java.util.ArrayList

public class WallpaperSelectedListAdapter(data: ArrayList<WallpaperListData.BusData>) : BaseQuickAdapter<WallpaperListData.BusData, BaseViewHolder>(R.layout.item_wallpaper2_picture,data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: WallpaperListData.BusData) {
        val ivWallpaper = holder.getView<ImageView>(R.id.item_wallpaper_iv)

        // The check uses the holder's adapter position, not the item's contents, so whichever
        // record sits first gets this treatment.
        if (holder.adapterPosition == 0) {
            //position =0显示精选的特定图片
            if (item.img_1280_1024.length > 0) {
                // Every branch sets the height because holders are reused. Without it, a 60dp cell
                // from position 0 could carry its height into a later row.
                ivWallpaper.layoutParams.height = DensityUtils.dpToPx(287f).toInt()
                Glide.with(ivWallpaper).load(item.img_1280_1024).into(ivWallpaper)
            }else{
                // Example: when the first record's img_1280_1024 is empty, the cell shrinks to
                // 60dp and loads localUrl2 instead.
                ivWallpaper.layoutParams.height = DensityUtils.dpToPx(60f).toInt()
                Glide.with(ivWallpaper).load(item.localUrl2).into(ivWallpaper)
            }

        }else{
            ivWallpaper.layoutParams.height = DensityUtils.dpToPx(287f).toInt()
            Glide.with(ivWallpaper).load(item.img_1280_1024).into(ivWallpaper)
        }

    }
}
