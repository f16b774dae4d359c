/*
 * Acts on a permission result. If it is true, this lists the installed apps, keeps those without
 * the system flag and starts a one-second interval that passes each tick to ListPageConsumer,
 * together with a shared counter, the page size and the list. If it is false, the activity is
 * finished. The subscription is stored in activity.disposable.
 */
package app.wifi.ui

import android.content.pm.ApplicationInfo
import android.util.Log
import app.wifi.util.AppInfoUtils
import com.zaltavia.module_findyr.Wifi3WlhdActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * 结果为 true 时取出非系统应用，按每秒一次分页推进扫描；否则 finish。
 */
class Wifi3WlhdPermissionConsumer(val activity: Wifi3WlhdActivity) : Consumer<Any?> {

    fun onScanPermission(result: Boolean) {
        if (result) {
            val app_list = AppInfoUtils.getAllAppInfo(activity)
                .filter { (it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0 }
            Log.e("XXXXXXXXsize0", app_list.size.toString() + "")
            // This uses integer division, so 23 apps give a page size of 4 and fewer than 5 apps
            // give 0.
            val page_size = app_list.size / 5

            val count = Ref.IntRef()
            count.element = 0 //计数器置0
            // Any earlier scan timer that is still live is disposed, so only one runs at a time.
            if (activity.disposable != null) {
                if (!activity.disposable!!.isDisposed) {
                    activity.disposable!!.dispose()
                }
            }

            activity.disposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ListPageConsumer(this, count, page_size, app_list))
                .doOnComplete(CompleteLogRunner.INSTANCE)
                .doOnError(ThrowableLogPrinter.INSTANCE)
                .subscribe()

        } else {
            activity.finish()
        }
    }

    override fun accept(t: Any?) {
        // The cast throws if the emitted value is not a Boolean.
        onScanPermission(t as Boolean)
    }
}
