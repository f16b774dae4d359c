/*
 * Picks the Umeng app key that matches the running app's ID, reads a channel name, and initializes
 * UmengSdk with both. The app ID from ConfigManager is compared against SystemEnum IDs to choose a
 * string resource, which ResUtils resolves. The channel comes from ResourceConfigReader, and both
 * values go to UmengSdk.init together with the context from AppUtils. The app ID is read when
 * initUmeng runs, so it must already be set by then.
 */
package app.adconfig

import app.util.AppUtils
import app.util.ResourceUtils as ResUtils
import app.config.reader.ResourceConfigReader
import app.share.UmengSdk

import com.zaltavia.frame.api.config.ConfigManager
import com.zaltavia.frame.api.enum_.SystemEnum
import com.zaltavia.module_common.R

/**
 * 友盟库配置器：根据App ID注入对应的友盟AppKey并完成初始化。
 */
object UmengConfigurator {
    /**
     * Each call resolves the key again and calls UmengSdk.init again; nothing here stops repeated
     * calls.
     */
    fun initUmeng() {
        // Branches are checked top to bottom, and the first one whose id equals appId wins. If no
        // id matches, the else branch yields an empty key, and that key is still passed to
        // UmengSdk.init.
        val appKey = when (ConfigManager.appId) {
            // Each branch only reads a string resource. For example, if appId equals
            // SystemEnum.KKZ.id, the key comes from kkz_umeng_appkey. Supporting a new app needs a
            // SystemEnum entry, a matching string resource and a branch here.
            SystemEnum.CAIPU.id -> ResUtils.getString(R.string.cp_umeng_appkey)
            SystemEnum.KKZ.id -> ResUtils.getString(R.string.kkz_umeng_appkey)
            SystemEnum.YWZ.id -> ResUtils.getString(R.string.ywz_umeng_appkey)
            SystemEnum.YYQ.id -> ResUtils.getString(R.string.yyq_umeng_appkey)
            SystemEnum.YK.id -> ResUtils.getString(R.string.yk_umeng_appkey)
            SystemEnum.YZ.id -> ResUtils.getString(R.string.yz_umeng_appkey)
            SystemEnum.ZQB.id -> ResUtils.getString(R.string.zqb_umeng_appkey)
            SystemEnum.XZ.id -> ResUtils.getString(R.string.xz_umeng_appkey)
            SystemEnum.TJZ.id -> ResUtils.getString(R.string.tjz_umeng_appkey)
            SystemEnum.ZZB.id -> ResUtils.getString(R.string.zzb_umeng_appkey)
            SystemEnum.YW.id -> ResUtils.getString(R.string.yw_umeng_appkey)
            SystemEnum.YXJL.id -> ResUtils.getString(R.string.yxjl_umeng_appkey)
            SystemEnum.HBKD.id -> ResUtils.getString(R.string.hbkd_umeng_appkey)
            SystemEnum.ZQK.id -> ResUtils.getString(R.string.zqk_umeng_appkey)
            // YXJL2 and HBKD2 read their own resources, separate from the YXJL and HBKD keys
            // above.
            SystemEnum.YXJL2.id -> ResUtils.getString(R.string.yxjl2_umeng_appkey)
            SystemEnum.HBKD2.id -> ResUtils.getString(R.string.hbkd2_umeng_appkey)
            SystemEnum.LSDD.id -> ResUtils.getString(R.string.lsdd_umeng_appkey)
            SystemEnum.PIA1.id -> ResUtils.getString(R.string.pia1_umeng_appkey)
            SystemEnum.LDL.id -> ResUtils.getString(R.string.ldl_umeng_appkey)
            SystemEnum.PIA2.id -> ResUtils.getString(R.string.pia2_umeng_appkey)
            SystemEnum.PIA3.id -> ResUtils.getString(R.string.pia3_umeng_appkey)
            SystemEnum.WIFIMMQ.id -> ResUtils.getString(R.string.wifimmq_umeng_appkey)
            SystemEnum.XKWY.id -> ResUtils.getString(R.string.xkwy_umeng_appkey)
            SystemEnum.XZMNQ.id -> ResUtils.getString(R.string.xzmnq_umeng_appkey)
            SystemEnum.XQ.id -> ResUtils.getString(R.string.xq_umeng_appkey)
            SystemEnum.MLBBGL.id -> ResUtils.getString(R.string.mlbbgl_umeng_appkey)
            SystemEnum.JJXLD.id -> ResUtils.getString(R.string.jjxld_umeng_appkey)
            SystemEnum.JJLCG.id -> ResUtils.getString(R.string.jjlcg_umeng_appkey)
            SystemEnum.WIFIJSGJ.id -> ResUtils.getString(R.string.wifijsgj_umeng_appkey)
            SystemEnum.CNSLM.id -> ResUtils.getString(R.string.cnslm_umeng_appkey)
            SystemEnum.MMY.id -> ResUtils.getString(R.string.mmy_umeng_appkey)
            SystemEnum.KXZH.id -> ResUtils.getString(R.string.kxzh_umeng_appkey)
            SystemEnum.SCZH.id -> ResUtils.getString(R.string.sczh_umeng_appkey)
            SystemEnum.RNMNQ.id -> ResUtils.getString(R.string.rnmnq_umeng_appkey)
            SystemEnum.HXDDZ.id -> ResUtils.getString(R.string.hxddz_umeng_appkey)
            SystemEnum.JCXQ.id -> ResUtils.getString(R.string.jcxq_umeng_appkey)
            SystemEnum.BYDZZ3D.id -> ResUtils.getString(R.string.bydzz3d_umeng_appkey)
            SystemEnum.BYDSJ.id -> ResUtils.getString(R.string.bydsj_umeng_appkey)
            SystemEnum.XQDS.id -> ResUtils.getString(R.string.xqds_umeng_appkey)
            SystemEnum.DTDDZ.id -> ResUtils.getString(R.string.dtddz_umeng_appkey)
            SystemEnum.TTXXX.id -> ResUtils.getString(R.string.ttxxx_umeng_appkey)
            SystemEnum.PPBY.id -> ResUtils.getString(R.string.ppby_umeng_appkey)
            SystemEnum.TTDDZ.id -> ResUtils.getString(R.string.ttddz_umeng_appkey)
            SystemEnum.HCYTF.id -> ResUtils.getString(R.string.hcytf_umeng_appkey)
            SystemEnum.QJZ.id -> ResUtils.getString(R.string.qjz_umeng_appkey)
            // ZQBOPPO has its own key resource, distinct from the ZQB branch earlier in the list.
            SystemEnum.ZQBOPPO.id -> ResUtils.getString(R.string.zqboppo_umeng_appkey)
            SystemEnum.KKZ47.id -> ResUtils.getString(R.string.kkz47_umeng_appkey)
            // Any appId that reaches past this branch falls to the else case.
            SystemEnum.JKZS.id -> ResUtils.getString(R.string.jkzs_umeng_appkey)
            else -> ""
        }

        // Channel falls back to "default" when none is configured
        val channel = ResourceConfigReader.getValueOrDefault(AppUtils.getContext(), "default")
        // The same context from AppUtils serves both the channel lookup and SDK initialization.
        // The third argument is always false here.
        UmengSdk.init(AppUtils.getContext(), appKey, false, channel)
    }
}
