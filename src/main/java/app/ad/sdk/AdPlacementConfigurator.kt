/*
 * Turns a list of ad configuration entries into JSON strings stored under per-placement keys in
 * the default preferences. configureAdPlacements first resets all 19 placement keys to empty
 * strings. It then stores each entry's JSON under the keys chosen by that entry's type_id. After
 * the call, each key holds either the JSON of one entry from this list or an empty string, and
 * nothing from an earlier call survives.
 */
package app.ad.sdk

import app.prefs.PrefsHelper

import com.zaltavia.utils.bean.AdConfig2Data

import java.util.ArrayList

/**
 * 广告配置项配置
 */
object AdPlacementConfigurator {

    @JvmStatic
    fun configureAdPlacements(adConfigData: ArrayList<AdConfig2Data.BusData>) {
        // An empty list ends with every key empty, which is the same result as the else branch
        // with no loop passes.
        if (adConfigData.isEmpty()) {
            // 无配置时，清空全部
            PrefsHelper.openDefault().put("ad_splash_new", "")
            PrefsHelper.openDefault().put("ad_express_home_page_new", "")
            PrefsHelper.openDefault().put("ad_banner_detail_new", "")
            PrefsHelper.openDefault().put("ad_banner_detail_comment_new", "")
            PrefsHelper.openDefault().put("ad_banner_mine_new", "")
            PrefsHelper.openDefault().put("ad_video_dialog_new", "")
            PrefsHelper.openDefault().put("ad_express_dialog_new", "")
            PrefsHelper.openDefault().put("ad_express_draw_new", "")
            PrefsHelper.openDefault().put("ad_banner_game_new", "")
            PrefsHelper.openDefault().put("ad_express_home_page_vertical_new", "")
            PrefsHelper.openDefault().put("ad_banner_search_new", "")
            PrefsHelper.openDefault().put("short_video_banner", "")
            PrefsHelper.openDefault().put("news_detail_banner", "")
            PrefsHelper.openDefault().put("short_video_express", "")
            PrefsHelper.openDefault().put("short_video_full_screen", "")
            PrefsHelper.openDefault().put("news_list_express", "")
            PrefsHelper.openDefault().put("news_detail_express", "")
            PrefsHelper.openDefault().put("news_detail_recommend_express", "")
            PrefsHelper.openDefault().put("short_video_interaction", "")
        } else {
            // 先清空
            PrefsHelper.openDefault().put("ad_splash_new", "")
            PrefsHelper.openDefault().put("ad_express_home_page_new", "")
            PrefsHelper.openDefault().put("ad_banner_detail_new", "")
            PrefsHelper.openDefault().put("ad_banner_detail_comment_new", "")
            PrefsHelper.openDefault().put("ad_banner_mine_new", "")
            PrefsHelper.openDefault().put("ad_video_dialog_new", "")
            PrefsHelper.openDefault().put("ad_express_dialog_new", "")
            PrefsHelper.openDefault().put("ad_express_draw_new", "")
            PrefsHelper.openDefault().put("ad_banner_game_new", "")
            PrefsHelper.openDefault().put("ad_express_home_page_vertical_new", "")
            PrefsHelper.openDefault().put("ad_banner_search_new", "")
            PrefsHelper.openDefault().put("short_video_banner", "")
            PrefsHelper.openDefault().put("news_detail_banner", "")
            PrefsHelper.openDefault().put("short_video_express", "")
            PrefsHelper.openDefault().put("short_video_full_screen", "")
            PrefsHelper.openDefault().put("news_list_express", "")
            PrefsHelper.openDefault().put("news_detail_express", "")
            PrefsHelper.openDefault().put("news_detail_recommend_express", "")
            PrefsHelper.openDefault().put("short_video_interaction", "")

            // Entries are handled in list order, so for a duplicate type_id the last one wins. For
            // example, with two entries of type "1", the second one's JSON ends up in
            // ad_splash_new.
            for (data in adConfigData) {
                // type_id is matched as an exact string. A value such as "01" or "8" falls to the
                // empty else branch, and its keys stay empty.
                when (data.type_id) {
                    "1" -> {
                        PrefsHelper.openDefault().put("ad_splash_new", JsonParser2.toJson(data))
                    }
                    "2" -> {
                        // One type "2" entry fills 7 banner keys with the same JSON. toJson runs
                        // once for each key rather than once for the entry.
                        PrefsHelper.openDefault().put("ad_banner_detail_new", JsonParser2.toJson(data))
                        PrefsHelper.openDefault().put("ad_banner_detail_comment_new", JsonParser2.toJson(data))
                        PrefsHelper.openDefault().put("ad_banner_mine_new", JsonParser2.toJson(data))
                        PrefsHelper.openDefault().put("ad_banner_game_new", JsonParser2.toJson(data))
                        PrefsHelper.openDefault().put("ad_banner_search_new", JsonParser2.toJson(data))
                        PrefsHelper.openDefault().put("short_video_banner", JsonParser2.toJson(data))
                        PrefsHelper.openDefault().put("news_detail_banner", JsonParser2.toJson(data))
                    }
                    "3" -> {
                        // Type "3" fills 7 other keys in the same way, with one toJson call per
                        // key.
                        PrefsHelper.openDefault().put("ad_express_home_page_new", JsonParser2.toJson(data))
                        PrefsHelper.openDefault().put("ad_express_dialog_new", JsonParser2.toJson(data))
                        PrefsHelper.openDefault().put("ad_express_home_page_vertical_new", JsonParser2.toJson(data))
                        PrefsHelper.openDefault().put("short_video_express", JsonParser2.toJson(data))
                        PrefsHelper.openDefault().put("news_list_express", JsonParser2.toJson(data))
                        PrefsHelper.openDefault().put("news_detail_express", JsonParser2.toJson(data))
                        PrefsHelper.openDefault().put("news_detail_recommend_express", JsonParser2.toJson(data))
                    }
                    "4" -> {
                        // Types 4 to 7 each fill one key. With type 1, that makes 5 keys, and 5 +
                        // 7 + 7 covers all 19 cleared keys, each set by exactly one type.
                        PrefsHelper.openDefault().put("short_video_interaction", JsonParser2.toJson(data))
                    }
                    "5" -> {
                        PrefsHelper.openDefault().put("ad_video_dialog_new", JsonParser2.toJson(data))
                    }
                    "6" -> {
                        PrefsHelper.openDefault().put("ad_express_draw_new", JsonParser2.toJson(data))
                    }
                    "7" -> {
                        PrefsHelper.openDefault().put("short_video_full_screen", JsonParser2.toJson(data))
                    }
                    else -> {}
                }
            }
        }
    }
}
