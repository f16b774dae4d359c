package app.core.mine.bean

/**
 * One income detail tab: type "1" lists the cash records, "2" the coin records.
 */
data class TabInfo(val type: String, val title: String)
