/*
 * Starts Umeng analytics for a phone device with the given app key and channel, turns on automatic
 * page tracking, and sets SDK logging from the debug flag.
 */
package app.share;

import android.content.Context;

import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class UmengSdk {
    /**
     * 初始化
     */
    public static void init(Context context, String appKey, boolean debug, String channel) {
        // 友盟统计
        UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, ""/*推送密钥,不用推送设置空传*/);
        //页面统计，自动模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(debug);
        Tencent.setIsPermissionGranted(true);
    }
}
