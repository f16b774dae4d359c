package app.adconfig

import app.util.AppUtils
import app.util.ResUtils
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
     * Picks the Umeng app key for the current app id, reads the channel, then initializes the SDK
     * once with both. Calling this again repeats the lookup and the init call.
     */
    fun initUmeng() {
        // The app id is compared against each SystemEnum id in turn, and the first equal branch
        // wins. An id with no branch falls to the else case, and the key becomes an empty string.
        // Initialization below still runs in that case.
        val appKey = when (ConfigManager.getAppId()) {
            // Every key is read from a string resource in module_common. A new app therefore needs
            // both a branch here and a matching umeng_appkey string, or it takes the else path.
            SystemEnum.CAIPU.getId() -> ResUtils.getString(R.string.cp_umeng_appkey)
            SystemEnum.KKZ.getId() -> ResUtils.getString(R.string.kkz_umeng_appkey)
            SystemEnum.YWZ.getId() -> ResUtils.getString(R.string.ywz_umeng_appkey)
            SystemEnum.YYQ.getId() -> ResUtils.getString(R.string.yyq_umeng_appkey)
            SystemEnum.YK.getId() -> ResUtils.getString(R.string.yk_umeng_appkey)
            SystemEnum.YZ.getId() -> ResUtils.getString(R.string.yz_umeng_appkey)
            SystemEnum.ZQB.getId() -> ResUtils.getString(R.string.zqb_umeng_appkey)
            SystemEnum.XZ.getId() -> ResUtils.getString(R.string.xz_umeng_appkey)
            SystemEnum.TJZ.getId() -> ResUtils.getString(R.string.tjz_umeng_appkey)
            SystemEnum.ZZB.getId() -> ResUtils.getString(R.string.zzb_umeng_appkey)
            SystemEnum.YW.getId() -> ResUtils.getString(R.string.yw_umeng_appkey)
            SystemEnum.YXJL.getId() -> ResUtils.getString(R.string.yxjl_umeng_appkey)
            SystemEnum.HBKD.getId() -> ResUtils.getString(R.string.hbkd_umeng_appkey)
            SystemEnum.ZQK.getId() -> ResUtils.getString(R.string.zqk_umeng_appkey)
            SystemEnum.YXJL2.getId() -> ResUtils.getString(R.string.yxjl2_umeng_appkey)
            SystemEnum.HBKD2.getId() -> ResUtils.getString(R.string.hbkd2_umeng_appkey)
            SystemEnum.LSDD.getId() -> ResUtils.getString(R.string.lsdd_umeng_appkey)
            SystemEnum.PIA1.getId() -> ResUtils.getString(R.string.pia1_umeng_appkey)
            SystemEnum.LDL.getId() -> ResUtils.getString(R.string.ldl_umeng_appkey)
            SystemEnum.PIA2.getId() -> ResUtils.getString(R.string.pia2_umeng_appkey)
            SystemEnum.PIA3.getId() -> ResUtils.getString(R.string.pia3_umeng_appkey)
            SystemEnum.WIFIMMQ.getId() -> ResUtils.getString(R.string.wifimmq_umeng_appkey)
            SystemEnum.XKWY.getId() -> ResUtils.getString(R.string.xkwy_umeng_appkey)
            SystemEnum.XZMNQ.getId() -> ResUtils.getString(R.string.xzmnq_umeng_appkey)
            SystemEnum.XQ.getId() -> ResUtils.getString(R.string.xq_umeng_appkey)
            SystemEnum.MLBBGL.getId() -> ResUtils.getString(R.string.mlbbgl_umeng_appkey)
            SystemEnum.JJXLD.getId() -> ResUtils.getString(R.string.jjxld_umeng_appkey)
            SystemEnum.JJLCG.getId() -> ResUtils.getString(R.string.jjlcg_umeng_appkey)
            SystemEnum.WIFIJSGJ.getId() -> ResUtils.getString(R.string.wifijsgj_umeng_appkey)
            SystemEnum.CNSLM.getId() -> ResUtils.getString(R.string.cnslm_umeng_appkey)
            SystemEnum.MMY.getId() -> ResUtils.getString(R.string.mmy_umeng_appkey)
            SystemEnum.KXZH.getId() -> ResUtils.getString(R.string.kxzh_umeng_appkey)
            SystemEnum.SCZH.getId() -> ResUtils.getString(R.string.sczh_umeng_appkey)
            SystemEnum.RNMNQ.getId() -> ResUtils.getString(R.string.rnmnq_umeng_appkey)
            SystemEnum.HXDDZ.getId() -> ResUtils.getString(R.string.hxddz_umeng_appkey)
            SystemEnum.JCXQ.getId() -> ResUtils.getString(R.string.jcxq_umeng_appkey)
            SystemEnum.BYDZZ3D.getId() -> ResUtils.getString(R.string.bydzz3d_umeng_appkey)
            SystemEnum.BYDSJ.getId() -> ResUtils.getString(R.string.bydsj_umeng_appkey)
            SystemEnum.XQDS.getId() -> ResUtils.getString(R.string.xqds_umeng_appkey)
            SystemEnum.DTDDZ.getId() -> ResUtils.getString(R.string.dtddz_umeng_appkey)
            SystemEnum.TTXXX.getId() -> ResUtils.getString(R.string.ttxxx_umeng_appkey)
            SystemEnum.PPBY.getId() -> ResUtils.getString(R.string.ppby_umeng_appkey)
            SystemEnum.TTDDZ.getId() -> ResUtils.getString(R.string.ttddz_umeng_appkey)
            SystemEnum.HCYTF.getId() -> ResUtils.getString(R.string.hcytf_umeng_appkey)
            SystemEnum.QJZ.getId() -> ResUtils.getString(R.string.qjz_umeng_appkey)
            SystemEnum.ZQBOPPO.getId() -> ResUtils.getString(R.string.zqboppo_umeng_appkey)
            SystemEnum.KKZ47.getId() -> ResUtils.getString(R.string.kkz47_umeng_appkey)
            SystemEnum.JKZS.getId() -> ResUtils.getString(R.string.jkzs_umeng_appkey)
            else -> ""
        }

        // Channel falls back to "default" when none is configured
        val channel = ResourceConfigReader.getValueOrDefault(AppUtils.getContext(), "default")
        // The same context from AppUtils is used for the channel lookup and for init. The key is
        // passed exactly as chosen above, including the empty string from the else case.
        UmengSdk.init(AppUtils.getContext(), appKey, false, channel)
    }
}
