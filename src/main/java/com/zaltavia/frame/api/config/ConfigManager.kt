/*
 * Keeps a set of app settings in the default preferences store, plus two values derived from one
 * of them. Each stored property reads its own key through PrefsHelper on every access, with a
 * fixed default, and its setter writes the key back, so values last across restarts and every
 * reader sees the latest write. appId is the shared input: init matches the running package name
 * against each SystemEnum entry's packgName and stores the matching id. qq_app_id and qq_app_key
 * then look up a string resource for that id on each read, so init must run before they give
 * anything but "0".
 */
package com.zaltavia.frame.api.config

import app.util.AppUtils
import app.util.ResourceUtils
import app.prefs.PrefsHelper
import com.zaltavia.frame.api.R
import com.zaltavia.frame.api.enum_.SystemEnum

/**
 * 简述　: 配置管理器
 */
object ConfigManager {

    /**
     * The getter ignores the cached field and reads "key_browse_state" each time, returning false
     * when nothing is stored; the setter writes to storage before updating the field, so the next
     * read returns the new value.
     */
    var browse_state: Boolean = false
        get() = PrefsHelper.openDefault().get("key_browse_state", false)
        set(value) {
            PrefsHelper.openDefault().put("key_browse_state", value)
            field = value
        }

    /**
     * Same read-through pattern under "key_config_navigation", with an empty default until a value
     * is stored.
     */
    var config_navigation: String = ""
        get() = PrefsHelper.openDefault().get("key_config_navigation", "")
        set(value) {
            PrefsHelper.openDefault().put("key_config_navigation", value)
            field = value
        }

    //当前商店id

    var appId: String = ""
        get() = PrefsHelper.openDefault().get("key_appId", "")
        set(value) {
            // Writing appId changes what qq_app_id and qq_app_key return on their next read,
            // because both recompute from this value instead of caching it.
            PrefsHelper.openDefault().put("key_appId", value)
            field = value
        }
    //商店包名

    var app_package_name: String = ""
        get() = PrefsHelper.openDefault().get("key_app_package", "")
        set(value) {
            // The preferences key is "key_app_package", not the property name, so any other code
            // reading the same store must use this key.
            PrefsHelper.openDefault().put("key_app_package", value)
            field = value
        }

    var wechat_app_id: String = ""
        get() = PrefsHelper.openDefault().get("key_wechat_app_id", "")
        set(value) {
            // Stored under "key_wechat_app_id"; reads return the empty default until this setter
            // has run once.
            PrefsHelper.openDefault().put("key_wechat_app_id", value)
            field = value
        }

    var qq_number: String = ""
        get() = PrefsHelper.openDefault().get("key_qq_number", "")
        set(value) {
            // qq_number and qq_number_group use separate keys, so setting one never changes the
            // other.
            PrefsHelper.openDefault().put("key_qq_number", value)
            field = value
        }

    var qq_number_group: String = ""
        get() = PrefsHelper.openDefault().get("key_qq_number_group", "")
        set(value) {
            PrefsHelper.openDefault().put("key_qq_number_group", value)
            field = value
        }


    /**
     * This is the only integer setting here; with nothing stored, reads return 1, so callers see 1
     * until another number is saved.
     */
    var first_qq: Int = 1
        get() = PrefsHelper.openDefault().get("key_first_qq", 1)
        set(value) {
            PrefsHelper.openDefault().put("key_first_qq", value)
            field = value
        }


    var wechat_account: String = ""
        get() = PrefsHelper.openDefault().get("key_wechat_account", "")
        set(value) {
            PrefsHelper.openDefault().put("key_wechat_account", value)
            field = value
        }


    var wechat_qr_code: String = ""
        get() = PrefsHelper.openDefault().get("key_wechat_qr_code", "")
        set(value) {
            // wechat_qr_code and login_wechat_qr_code use different keys and are stored
            // independently.
            PrefsHelper.openDefault().put("key_wechat_qr_code", value)
            field = value
        }

    var login_wechat_qr_code: String = ""
        get() = PrefsHelper.openDefault().get("key_login_wechat_qr_code", "")
        set(value) {
            PrefsHelper.openDefault().put("key_login_wechat_qr_code", value)
            field = value
        }


    var qq_img: String = ""
        get() = PrefsHelper.openDefault().get("key_qq_img", "")
        set(value) {
            // Saved under "key_qq_img"; like the other string settings, a read before any write
            // gives the empty default.
            PrefsHelper.openDefault().put("key_qq_img", value)
            field = value
        }


    /**
     * The when subject appId is evaluated once, which costs one preferences read per access. The
     * first branch whose id equals it wins, and its string resource is loaded. If no listed id
     * matches, the result is "0". The value is recomputed on every read, so it follows any later
     * change to appId.
     */
    var qq_app_id: String = "0"
        get() {
            //qq appid
            when (appId) {
                // Example: if the stored appId equals SystemEnum.CAIPU.id, this branch loads
                // R.string.cp_qq_appid through ResourceUtils, and no later branch is checked.
                SystemEnum.CAIPU.id -> field = ResourceUtils.getString(R.string.cp_qq_appid)
                SystemEnum.YWZ.id -> field = ResourceUtils.getString(R.string.ywz_qq_appid)
                SystemEnum.YYQ.id -> field = ResourceUtils.getString(R.string.yyq_qq_appid)
                SystemEnum.YZ.id -> field = ResourceUtils.getString(R.string.yz_qq_appid)
                SystemEnum.YK.id -> field = ResourceUtils.getString(R.string.yk_qq_appid)
                SystemEnum.ZQB.id -> field = ResourceUtils.getString(R.string.zqb_qq_appid)
                SystemEnum.KKZ.id -> field = ResourceUtils.getString(R.string.kkz_qq_appid)
                SystemEnum.XZ.id -> field = ResourceUtils.getString(R.string.xz_qq_appid)
                SystemEnum.ZZB.id -> field = ResourceUtils.getString(R.string.zzb_qq_appid)
                SystemEnum.HBKD.id -> field = ResourceUtils.getString(R.string.hbkd_qq_appid)
                SystemEnum.HBKD2.id -> field = ResourceUtils.getString(R.string.hbkd2_qq_appid)
                SystemEnum.JJXLD.id -> field = ResourceUtils.getString(R.string.jjxld_qq_appid)
                SystemEnum.YXJL.id -> field = ResourceUtils.getString(R.string.yxjl_qq_appid)
                SystemEnum.TJZ.id -> field = ResourceUtils.getString(R.string.tjz_qq_appid)
                SystemEnum.LSDD.id -> field = ResourceUtils.getString(R.string.lsdd_qq_appid)
                SystemEnum.JJLCG.id -> field = ResourceUtils.getString(R.string.jjlcg_qq_appid)
                SystemEnum.HXDDZ.id -> field = ResourceUtils.getString(R.string.hxddz_qq_appid)
                SystemEnum.XKWY.id -> field = ResourceUtils.getString(R.string.xkwy_qq_appid)
                SystemEnum.ZQK.id -> field = ResourceUtils.getString(R.string.zqk_qq_appid)
                SystemEnum.XZMNQ.id -> field = ResourceUtils.getString(R.string.xzmnq_qq_appid)
                SystemEnum.MMY.id -> field = ResourceUtils.getString(R.string.mmy_qq_appid)
                SystemEnum.KXZH.id -> field = ResourceUtils.getString(R.string.kxzh_qq_appid)
                SystemEnum.SCZH.id -> field = ResourceUtils.getString(R.string.sczh_qq_appid)
                SystemEnum.XQDS.id -> field = ResourceUtils.getString(R.string.xqds_qq_appid)
                SystemEnum.XQ.id -> field = ResourceUtils.getString(R.string.xq_qq_appid)
                SystemEnum.TTXXX.id -> field = ResourceUtils.getString(R.string.ttxxx_qq_appid)
                SystemEnum.CNSLM.id -> field = ResourceUtils.getString(R.string.cnslm_qq_appid)
                SystemEnum.HCYTF.id -> field = ResourceUtils.getString(R.string.hcytf_qq_appid)
                else -> field = "0"
            }
            // Returns the value the chosen branch just assigned to the backing field.
            return field
        }

    /**
     * Mirrors qq_app_id branch for branch, using the _appkey resources. A SystemEnum entry added
     * without a branch in both lookups falls to "0" here, or in qq_app_id, or in both.
     */
    var qq_app_key: String = "0"
        get() {
            //qq appkey
            when (appId) {
                // For the same appId this branch pairs with the CAIPU branch in qq_app_id, so the
                // id and key always come from one entry.
                SystemEnum.CAIPU.id -> field = ResourceUtils.getString(R.string.cp_qq_appkey)
                SystemEnum.YWZ.id -> field = ResourceUtils.getString(R.string.ywz_qq_appkey)
                SystemEnum.YYQ.id -> field = ResourceUtils.getString(R.string.yyq_qq_appkey)
                SystemEnum.YZ.id -> field = ResourceUtils.getString(R.string.yz_qq_appkey)
                SystemEnum.YK.id -> field = ResourceUtils.getString(R.string.yk_qq_appkey)
                SystemEnum.ZQB.id -> field = ResourceUtils.getString(R.string.zqb_qq_appkey)
                SystemEnum.KKZ.id -> field = ResourceUtils.getString(R.string.kkz_qq_appkey)
                SystemEnum.XZ.id -> field = ResourceUtils.getString(R.string.xz_qq_appkey)
                SystemEnum.ZZB.id -> field = ResourceUtils.getString(R.string.zzb_qq_appkey)
                SystemEnum.HBKD.id -> field = ResourceUtils.getString(R.string.hbkd_qq_appkey)
                SystemEnum.HBKD2.id -> field = ResourceUtils.getString(R.string.hbkd2_qq_appkey)
                SystemEnum.JJXLD.id -> field = ResourceUtils.getString(R.string.jjxld_qq_appkey)
                SystemEnum.YXJL.id -> field = ResourceUtils.getString(R.string.yxjl_qq_appkey)
                SystemEnum.TJZ.id -> field = ResourceUtils.getString(R.string.tjz_qq_appkey)
                SystemEnum.LSDD.id -> field = ResourceUtils.getString(R.string.lsdd_qq_appkey)
                SystemEnum.JJLCG.id -> field = ResourceUtils.getString(R.string.jjlcg_qq_appkey)
                SystemEnum.HXDDZ.id -> field = ResourceUtils.getString(R.string.hxddz_qq_appkey)
                SystemEnum.XKWY.id -> field = ResourceUtils.getString(R.string.xkwy_qq_appkey)
                SystemEnum.ZQK.id -> field = ResourceUtils.getString(R.string.zqk_qq_appkey)
                SystemEnum.XZMNQ.id -> field = ResourceUtils.getString(R.string.xzmnq_qq_appkey)
                SystemEnum.MMY.id -> field = ResourceUtils.getString(R.string.mmy_qq_appkey)
                SystemEnum.KXZH.id -> field = ResourceUtils.getString(R.string.kxzh_qq_appkey)
                SystemEnum.SCZH.id -> field = ResourceUtils.getString(R.string.sczh_qq_appkey)
                SystemEnum.XQDS.id -> field = ResourceUtils.getString(R.string.xqds_qq_appkey)
                SystemEnum.XQ.id -> field = ResourceUtils.getString(R.string.xq_qq_appkey)
                SystemEnum.TTXXX.id -> field = ResourceUtils.getString(R.string.ttxxx_qq_appkey)
                SystemEnum.CNSLM.id -> field = ResourceUtils.getString(R.string.cnslm_qq_appkey)
                SystemEnum.HCYTF.id -> field = ResourceUtils.getString(R.string.hcytf_qq_appkey)
                else -> field = "0"
            }
            // Like qq_app_id, this returns the freshly looked-up value rather than anything stored
            // earlier.
            return field
        }

    /**
     * Because of reified T, the enum type must be known at the call site, so the function is
     * called as printAllValues<SomeEnum>() with no argument.
     */
    inline fun <reified T : Enum<T>> printAllValues() {
        // Names are joined with the default ", " separator and written with print, which adds no
        // newline; an enum with entries A and B prints "A, B".
        print(enumValues<T>().joinToString { it.name })
    }

    //初始化
    fun init() {
        //App配置：按当前包名匹配并保存 appId
        SystemEnum.values().joinToString(transform =
        { if (AppUtils.getAppContext().packageName == it.packgName) appId = it.id
            it.name

        })


    }


}
