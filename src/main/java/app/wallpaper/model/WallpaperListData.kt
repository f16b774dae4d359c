package app.wallpaper.model

/**
 * @描述: 壁纸列表 (one page of a category)
 */
data class WallpaperListData(
    val data: ArrayList<BusData> = ArrayList()
) {
    /**
     * localUrl2 is a local drawable, set only on the banner row the list puts first.
     */
    data class BusData(
        var localUrl2: Int = 0,
        var id: String = "",
        var class_id: String = "",
        var resolution: String = "",
        var url: String = "",
        var img_1600_900: String = "",
        var img_1440_900: String = "",
        var img_1366_768: String = "",
        var img_1280_800: String = "",
        var img_1280_1024: String = "",
        var img_1024_768: String = "",
        var tag: String = "",
        var utag: String = "",
        var create_time: String = ""
    )
}
