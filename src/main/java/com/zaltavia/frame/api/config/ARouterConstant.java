/*
 * Defines route path strings for screens and fragments, grouped by module, that callers pass to
 * the router to find a destination. Each value has the "/group/name" shape that ARouter paths use,
 * and the first segment names the route group. Because these are compile-time constants they can
 * be used directly as annotation values, which must be constant expressions. A value must match
 * the path registered on its target exactly; a typo compiles but fails only when that route is
 * looked up at run time.
 */
package com.zaltavia.frame.api.config;

public class ARouterConstant {

    /**
     * All four entries share the "/zaltavia" group, so they are resolved together under one group
     * name.
     */
    public static final String ZALTAVIA_MAIN = "/zaltavia/MainActivity";
    public static final String ZALTAVIA_SPLASH = "/zaltavia/SplashActivity";
    public static final String ZALTAVIA_GUIDE = "/zaltavia/GuideNewActivity";
    public static final String ZALTAVIA_LUCENCY = "/zaltavia/LucencyActivity";

    /**
     * The only login route; it is the sole entry in the "moduleLogin" group here.
     */
    public static final String LOGIN_MAIN2 = "/moduleLogin/main2";

    /**
     * "/common" is a group of its own, separate from every module group in this class.
     */
    public static final String COMMON_BASEWEBACTIVITY = "/common/BaseWebActivity";

    /**
     * Routes in the "moduleMine" group; every path in a group must be unique, or two targets would
     * claim the same key.
     */
    public static final String ACTIVITY_MINESETTING = "/moduleMine/MineSettingActivity";
    public static final String ACTIVITY_INCOMINGDETAIL = "/moduleMine/IncomingDetailActivity";
    public static final String ACTIVITY_EXCHANGECOIN = "/moduleMine/ExchangeCoinActivity";
    public static final String ACTIVITY_REAL_NAME = "/moduleMine/RealNameActivity";
    public static final String ACTIVITY_REAL_NAME_RESULT = "/moduleMine/RealNameResultActivity";
    public static final String ACTIVITY_WEBVIEW = "/moduleMine/WebViewActivity";
    public static final String ACTIVITY_WEBVIEW_NEW = "/moduleMine/WebViewNewActivity";
    public static final String ACTIVITY_LOGOUT = "/moduleMine/LogoutActivity";

    /**
     * These two differ only by a trailing "1" in both the constant name and the path, so they are
     * distinct destinations.
     */
    public static final String ACTIVITY_CONTACT_US_SKIN = "/moduleMine/ContactUsSkinActivity";
    public static final String ACTIVITY_CONTACT_US_SKIN1 = "/moduleMine/ContactUsSkinActivity1";

    public static final String ACTIVITY_SUGGESTION = "/moduleMine/SuggestionActivity";


    /**
     * Fragment and activity destinations share the "moduleWallpaper" group, told apart only by the
     * final path segment.
     */
    public static final String FRAGMENT_NMS_WALLPAPERFRAGMENT_ = "/moduleWallpaper/WallpaperFragment";
    public static final String FRAGMENT_NMS_WALLPAPER2_HOME_FRAGMENT = "/moduleWallpaper/Wallpaper2HomeFragment";
    public static final String ACTIVITY_NMS_WALLPAPERDETAILACTIVITY = "/moduleWallpaper/WallpaperDetailActivity";


    /**
     * The "moduleWithdraw" group holds just these two routes.
     */
    public static final String ACTIVITY_RESTARTLOGIN = "/moduleWithdraw/RestartLoginActivity";
    public static final String ACTIVITY_WITHDRAW = "/moduleWithdraw/WithdrawActivity";


    /**
     * The "moduleCoreFindyr" group holds every WIFI1 and WIFI3 route plus the recharge routes, so
     * it is by far the largest group.
     */
    public static final String FRAGMENT_WIFI1_MAIN = "/moduleCoreFindyr/Wifi1MainFragment";
    public static final String FRAGMENT_WIFI1_HD = "/moduleCoreFindyr/Wifi1HdFragment";
    public static final String FRAGMENT_WIFI1_WLCS = "/moduleCoreFindyr/Wifi1WlcsFragment";
    public static final String FRAGMENT_WIFI1_MINE = "/moduleCoreFindyr/Wifi1MineFragment";
    public static final String FRAGMENT_WIFI1_MINE2 = "/moduleCoreFindyr/Wifi1Mine2Fragment";

    /**
     * Most WIFI1 features come as a pair: a main screen and a matching _FINISH screen.
     */
    public static final String ACTIVITY_WIFI1_CWJC = "/moduleCoreFindyr/Wifi1CwjcActivity";
    public static final String ACTIVITY_WIFI1_CWJC_FINISH = "/moduleCoreFindyr/Wifi1CwjcFinishActivity";

    public static final String ACTIVITY_WIFI1_AQJC = "/moduleCoreFindyr/Wifi1AqjcActivity";
    public static final String ACTIVITY_WIFI1_AQJC_FINISH = "/moduleCoreFindyr/Wifi1AqjcFinishActivity";
    public static final String ACTIVITY_WIFI1_AQJC_UN_PASS = "/moduleCoreFindyr/Wifi1XhzqUnPassActivity";

    public static final String ACTIVITY_WIFI1_WLJS = "/moduleCoreFindyr/Wifi1WljsActivity";
    public static final String ACTIVITY_WIFI1_WLJS_FINISH = "/moduleCoreFindyr/Wifi1WljsFinishActivity";

    /**
     * BAOBIAO has two finish routes, whose paths differ only by the "1" before "Activity".
     */
    public static final String ACTIVITY_WIFI1_BAOBIAO = "/moduleCoreFindyr/Wifi1BaobiaoActivity";
    public static final String ACTIVITY_WIFI1_BAOBIAO_FINISH = "/moduleCoreFindyr/Wifi1BaobiaoFinishActivity";
    public static final String ACTIVITY_WIFI1_BAOBIAO_FINISH1= "/moduleCoreFindyr/Wifi1BaobiaoFinish1Activity";

    public static final String ACTIVITY_WIFI1_TTCC = "/moduleCoreFindyr/Wifi1TtccActivity";
    public static final String ACTIVITY_WIFI1_TTCC_FINISH = "/moduleCoreFindyr/Wifi1TtccFinishActivity";

    public static final String ACTIVITY_WIFI1_SJCS = "/moduleCoreFindyr/Wifi1SjcsActivity";
    public static final String ACTIVITY_WIFI1_SJCS_FINISH = "/moduleCoreFindyr/Wifi1SjcsFinishActivity";

    public static final String ACTIVITY_WIFI1_XHZQ = "/moduleCoreFindyr/Wifi1XhzqActivity";
    public static final String ACTIVITY_WIFI1_XHZQ_FINISH = "/moduleCoreFindyr/Wifi1XhzqFinishActivity";

    public static final String ACTIVITY_WIFI1_MKFCC = "/moduleCoreFindyr/Wifi1MkfccActivity";
    public static final String ACTIVITY_WIFI1_MKFCC_FINISH = "/moduleCoreFindyr/Wifi1MkfccFinishActivity";

    /**
     * These share their middle segments with FRAGMENT_WIFI1_HD and FRAGMENT_WIFI1_WLCS but end in
     * "Activity" instead of "Fragment", which keeps the paths unique.
     */
    public static final String ACTIVITY_WIFI1_HD = "/moduleCoreFindyr/Wifi1HdActivity";
    public static final String ACTIVITY_WIFI1_WLCS = "/moduleCoreFindyr/Wifi1WlcsActivity";

    public static final String FRAGMENT_WIFI3_MAIN = "/moduleCoreFindyr/Wifi3MainFragment";

    /**
     * WIFI3 features can have three stages, a main screen, _FINISH and _RESULT, though not every
     * feature defines all three.
     */
    public static final String ACTIVITY_WIFI3_LLJK = "/moduleCoreFindyr/Wifi3LljkActivity";
    public static final String ACTIVITY_WIFI3_LLJK_FINISH = "/moduleCoreFindyr/Wifi3LljkFinishActivity";
    public static final String ACTIVITY_WIFI3_LLJK_RESULT = "/moduleCoreFindyr/Wifi3LljkResultActivity";

    public static final String ACTIVITY_WIFI3_CWJC = "/moduleCoreFindyr/Wifi3CwjcActivity";
    public static final String ACTIVITY_WIFI3_CWJC_FINISH = "/moduleCoreFindyr/Wifi3CwjcFinishActivity";
    public static final String ACTIVITY_WIFI3_CWJC_RESULT = "/moduleCoreFindyr/Wifi3CwjcResultActivity";
    /**
     * Listed among the CWJC routes, but its path carries no feature name and stands on its own.
     */
    public static final String ACTIVITY_WIFI3_EXCEPTION = "/moduleCoreFindyr/Wifi3ExceptionActivity";

    public static final String ACTIVITY_WIFI3_FPJ = "/moduleCoreFindyr/Wifi3FpjActivity";
    public static final String ACTIVITY_WIFI3_FPJ_FINISH = "/moduleCoreFindyr/Wifi3FpjFinishActivity";
    public static final String ACTIVITY_WIFI3_FPJ_RESULT = "/moduleCoreFindyr/Wifi3FpjResultActivity";

    public static final String ACTIVITY_WIFI3_WLHD = "/moduleCoreFindyr/Wifi3WlhdActivity";
    public static final String ACTIVITY_WIFI3_WLHD_FINISH = "/moduleCoreFindyr/Wifi3WlhdFinishActivity";
    /**
     * WLHD has a _JW route instead of a _RESULT route.
     */
    public static final String ACTIVITY_WIFI3_WLHD_JW = "/moduleCoreFindyr/Wifi3WlhdJwActivity";

    public static final String ACTIVITY_WIFI3_WLJS = "/moduleCoreFindyr/Wifi3WljsActivity";
    public static final String ACTIVITY_WIFI3_WLJS_FINISH = "/moduleCoreFindyr/Wifi3WljsFinishActivity";
    public static final String ACTIVITY_WIFI3_WLJS_RESULT = "/moduleCoreFindyr/Wifi3WljsResultActivity";

    /**
     * Here _RESULT is declared before _FINISH; declaration order does not affect routing, only the
     * path strings do.
     */
    public static final String ACTIVITY_WIFI3_ZFAQ = "/moduleCoreFindyr/Wifi3ZfaqActivity";
    public static final String ACTIVITY_WIFI3_ZFAQ_RESULT = "/moduleCoreFindyr/Wifi3ZfaqResultActivity";
    public static final String ACTIVITY_WIFI3_ZFAQ_FINISH = "/moduleCoreFindyr/Wifi3ZfaqFinishActivity";

    public static final String ACTIVITY_WIFI3_SJJS = "/moduleCoreFindyr/Wifi3SjjsActivity";
    public static final String ACTIVITY_WIFI3_SJJS_FINISH = "/moduleCoreFindyr/Wifi3SjjsFinishActivity";

    /**
     * The recharge routes carry no WIFI prefix yet live in the same "moduleCoreFindyr" group.
     */
    public static final String ACTIVITY_RECHARGE_OPTIMIZE = "/moduleCoreFindyr/RechargeOptimizeActivity";
    public static final String ACTIVITY_RECHARGE_OPTIMIZE_FINISH = "/moduleCoreFindyr/RechargeOptimizeFinishActivity";

    /**
     * Like the rest of this group, the target class named in the path must be registered under
     * exactly this string.
     */
    public static final String ACTIVITY_WIFI3_NEARBY_WIFI = "/moduleCoreFindyr/Wifi3NearbyWifiActivity";

}
