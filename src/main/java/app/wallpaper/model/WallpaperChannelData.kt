/*
 * Models a wallpaper channel category response, with its status fields and the total count kept as
 * strings and the channel entries in data.
 */
package app.wallpaper.model

/**
 * @描述: 壁纸频道分类
 */
data class WallpaperChannelData(
    val errno: String,
    val errmsg: String,
    val consume: String,
    /**
     * 有几条数据
     */
    val total: String,
    val data: ArrayList<BusData>
){
    /**
     * Only isSelect has a default (false) and it is mutable, so an entry's selected state can be
     * changed after it is built.
     */
    data class BusData(
        /**
         * 是否选中
         */
        var isSelect: Boolean=false,
        var id: String,
        var name: String,
        var order_num: String,
        var tag: String,
        var create_time: String
    )
}
