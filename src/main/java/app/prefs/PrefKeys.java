/*
 * Holds the string constants used as SharedPreferences keys, plus f and g, which name preference
 * files rather than keys. The constants are compile-time strings, so renaming a field is harmless,
 * but changing a value points readers and writers at a different stored entry and leaves the old
 * entry unused. Keys are grouped by shared prefixes such as key_recharge_, key_wifi1_, key_wifi3_,
 * ad_ and short_video_. The value type stored under a key is not fixed here: whichever caller
 * writes it decides, and reading it back through PrefsHelper.get with a default of another type
 * fails.
 */
package app.prefs;

/**
 * desc:SharedPreference的key的管理类
 */
public class PrefKeys {
    /**
     * 第一次使用应用
     */
    public static final String a = "first_pref";


    /**
     * 第一次使用应用
     */
    public static final String b = "isFirstIn";

    /**
     * SharedPreferences name
     */
    public static final String f = "user_data_file";
    /**
     * Like f, this value names a whole preferences file, for PrefsHelper.open or getPrefs, not a
     * key within one; PrefsHelper.getDefaultPrefs writes the literal "user_data_file" itself, so
     * changing f does not move the default file.
     */
    public static final String g = "login_data_file";

    /**
     * 是否需要显示广告
     */
    public static final String c = "isShowAd";

    /**
     * 是否登陆过
     */
    public static final String d = "is_login";

    /**
     * No type is attached to this key; readers must pass the same default type the writer stored,
     * since SharedPreferences throws ClassCastException on a mismatched getter.
     */
    public static final String e = "skin_current_step";

    /**
     * The seven key_recharge_ keys, h through n, form one group; only h carries a readable suffix,
     * _date, the rest differ only by their short suffixes.
     */
    public static final String h = "key_recharge_date";
    public static final String i = "key_recharge_pm";
    public static final String j = "key_recharge_ly";
    public static final String k = "key_recharge_mkf";
    public static final String l = "key_recharge_wx";
    public static final String m = "key_recharge_gps";
    public static final String n = "key_recharge_clq";

    /**
     * Seven key_wifi1_ keys, o through u, with t and u ending in longer suffixes than the others.
     */
    public static final String o = "key_wifi1_wljs";
    public static final String p = "key_wifi1_xhzq";
    public static final String q = "key_wifi1_baobiao";
    public static final String r = "key_wifi1_aqjc";
    public static final String s = "key_wifi1_newer";
    public static final String t = "key_wifi1_speed_up_step";
    public static final String u = "key_wifi1_connect_ad";

    /**
     * Six key_wifi3_ keys, v through A; they share no values with the key_wifi1_ group, so both
     * groups can sit in one file.
     */
    public static final String v = "key_wifi3_fpj";
    public static final String w = "key_wifi3_cwjc";
    public static final String x = "key_wifi3_lljk";
    public static final String y = "key_wifi3_zhaq";
    public static final String z = "key_wifi3_wlhd";
    public static final String A = "key_wifi3_sjjs";
    /**
     * 导航配置
     */
    public static final String B = "key_config_navigation";
    /**
     * C and D extend B's value with extra suffixes, so each is a separate key, not a sub-entry of
     * B.
     */
    public static final String C = "key_config_navigation_first_open";
    public static final String D = "key_config_navigation_mine_publish";

    public static final String E = "key_video_path";

    /**
     * 福袋功能权限开关
     */
    public static final String F = "key_open_fudai";


    /**
     * 是否开启实名认证
     */
    public static final String G = "key_open_real_name";

    /**
     * 提现方式
     */
    public static final String H = "key_withdrawal_type";

    public static final String I = "key_dialog_invitation";

    /**
     * J and K hold per-device push registration values, stored as separate keys so each can be
     * read or cleared alone.
     */
    public static final String J = "key_hms_token";

    public static final String K = "key_oppo_registerid";

    /**
     * 微信appid
     */
    public static final String L = "key_wechat_app_id";

    /**
     * M through S are contact entries; O is the only one in this run whose value starts with
     * key_first_.
     */
    public static final String M = "key_qq_number";
    public static final String N = "key_qq_number_group";
    public static final String O = "key_first_qq";
    public static final String P = "key_wechat_account";
    public static final String Q = "key_wechat_qr_code";
    public static final String R = "key_login_wechat_qr_code";
    public static final String S = "key_qq_img";
    /**
     * 浏览状态
     */
    public static final String T = "key_browse_state";


    /**
     * 用户信息
     */
    public static final String U = "key_app_package";
    /**
     * The doc comment above U attaches only to U; V through fa share the "user info" grouping by
     * position only.
     */
    public static final String V = "key_token";
    public static final String W = "key_openid";
    public static final String X = "key_uk";
    public static final String Y = "key_appId";
    public static final String Z = "key_oaid";
    public static final String aa = "key_android_id";
    public static final String ba = "key_id";
    public static final String ca = "key_userID";
    public static final String da = "key_push_alias";
    public static final String ea = "key_nickname";
    public static final String fa = "key_headimgurl";

    /**
     * 隐私保护开关
     */
    public static final String ga = "privacy_yes";
    /**
     * wifi隐私保护开关
     */
    public static final String ha = "privacy_wifi_yes";

    /**
     * 实名认证开关
     */
    public static final String ia = "real_name_yes";

    /**
     * 引导页开关
     */
    public static final String ja = "guide_yes";

    /**
     * 是否启用皮肤
     */
    public static final String ka = "is_skin";

    /**
     * 是否已推荐过
     */
    public static final String la = "is_recommend1";
    /**
     * The doc comment above la covers only la; ma is a second key with the same prefix and a
     * different trailing digit.
     */
    public static final String ma = "is_recommend2";


    /**
     * 是否第一次进入
     */
    public static final String na = "isFirstTime";

    /**
     * 广告类型
     */
    public static final String oa = "ad_gromore";
    /**
     * 开屏广告
     */
    public static final String pa = "ad_splash_new";
    /**
     * 首页原生模版
     */
    public static final String qa = "ad_express_home_page_new";
    /**
     * 新闻详情banner
     */
    public static final String ra = "ad_banner_detail_new";
    /**
     * 新闻详情评论banner
     */
    public static final String sa = "ad_banner_detail_comment_new";

    /**
     * 我的
     */
    public static final String ta = "ad_banner_mine_new";

    /**
     * 视频激励广告
     */
    public static final String ua = "ad_video_dialog_new";

    /**
     * 原生模版广告-弹窗
     */
    public static final String va = "ad_express_dialog_new";

    /**
     * 信息流广告
     */
    public static final String wa = "ad_express_draw_new";

    /**
     * 游戏banner
     */
    public static final String xa = "ad_banner_game_new";

    /**
     * 搜索banner
     */
    public static final String za = "ad_banner_search_new";

    /**
     * 纵向模版
     */
    public static final String ya = "ad_express_home_page_vertical_new";

    /**
     * Aa and Ba, unlike the ad_ keys above, have no _new suffix and no ad_ prefix, so lookups must
     * use these exact values.
     */
    public static final String Aa = "short_video_express";

    public static final String Ba = "short_video_banner";
    /**
     * 短视频互动
     */
    public static final String Ca = "short_video_interaction";

    /**
     * 短视频全屏
     */
    public static final String Da = "short_video_full_screen";

    /**
     * 新闻页模版
     */
    public static final String Ea = "news_list_express";

    /**
     * 新闻详情模版
     */
    public static final String Fa = "news_detail_express";

    /**
     * 新闻详情模版banner
     */
    public static final String Ga = "news_detail_banner";

    /**
     * 新闻详情推荐模版
     */
    public static final String Ha = "news_detail_recommend_express";

}
