/*
 * Runs the application's one-time startup sequence in a fixed order: per-process WebView data
 * directories, an X5 service, a native library, networking, per-process SDKs, the user cache,
 * screen adaptation, a device id lookup, ad SDKs, analytics, and finally a global RxJava error
 * handler. Most steps take the Application from AppUtils, so it must be available before init is
 * called. getProcessName identifies the current process by matching its pid among the running app
 * processes.
 */
package app.startup

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import app.adconfig.AdIdConfig
import app.adconfig.KsAdInitializer
import app.adconfig.UmengConfigurator
import app.util.AppUtils
import app.window.ProcessSdkInit
import app.user.UserCache
import com.tencent.smtt.sdk.WebView
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.common.helper.OaidHelper
import com.zaltavia.view.webview.X5NetService
import io.reactivex.plugins.RxJavaPlugins
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig

object AppInitializer {

    /**
     * 多进程下为 WebView 设置 DataDirectory 后缀。
     */
    private fun setWebViewDataSuffix(context: Context) {
        // setDataDirectorySuffix exists only from API 28, so nothing is set on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val proName: String? = getProcessName(context)
            //非主进程时，为该进程的WebView设置数据目录后缀
            if (proName != null && context.packageName != proName) {
                WebView.setDataDirectorySuffix(proName)
                android.webkit.WebView.setDataDirectorySuffix(proName)
            }
        }
    }

    /**
     * The WebView suffix has to be set before any WebView is used in the process, which is why it
     * is the first step.
     */
    fun init() {
        // WebView 设置
        setWebViewDataSuffix(AppUtils.getAppContext())


        // 创建一个x5内核启动的服务
        AppUtils.getApplication().startService(
            Intent(
                AppUtils.getApplication(),
                X5NetService::class.java
            )
        )

        /**
         * 设备信息的so库
         */
        // 加载 libmsaoaidsec.so
        System.loadLibrary("msaoaidsec")

        /**
         * 网络请求框架初始化
         */
        RetrofitManager.init(AppUtils.getApplication())

        /**
         * 进程sdk初始化
         */
        ProcessSdkInit.init(AppUtils.getApplication())

        /**
         * 缓存用户数据
         */
        UserCache.get(AppUtils.getApplication())

        /**
         * 初始化AutoSize
         */
        AutoSize.initCompatMultiProcess(AppUtils.getApplication())

        Log.e("XXXXXXXX", "666666666")
        AutoSizeConfig.getInstance().setCustomFragment(true)
            .setOnAdaptListener(AutoSizeLogListener())

        /**
         * 获取 oaid
         */
        val oaidHelper = OaidHelper(OaidCallbacks)

        // The ids are delivered through OaidCallbacks, not returned here.
        oaidHelper.getDeviceIds(AppUtils.getAppContext())


        /**
         * 融合广告 sdk 初始化
         */
        AdIdConfig.initAdSdks()

        /**
         * 友盟统计初始化
         */
        UmengConfigurator.initUmeng()

        /**
         * 快手广告初始化
         */
        KsAdInitializer.initKuaishou()


        // RxErrorHandler receives RxJava errors only after this line runs.
        RxJavaPlugins.setErrorHandler(RxErrorHandler)
    }

    /**
     * Returns null for a null context, when no running process has this pid, or when the lookup
     * throws; the caller treats null as "set no suffix".
     */
    private fun getProcessName(context: Context?): String? {
        context ?: return null
        try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            am.runningAppProcesses.forEach {
                if (it.pid == android.os.Process.myPid()) {
                    return it.processName
                }
            }
            return null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
