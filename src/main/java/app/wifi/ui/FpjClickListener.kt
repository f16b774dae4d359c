/*
 * On click, shows the dialog layout, loads a banner into it and starts a one-second ticker stored
 * in activity.timer. Each tick passes ScanTimerFilter and then goes to FpjProgressConsumer, which
 * shares the tickCount box and drives the progress text. Completion and errors go to the two log
 * objects.
 */
package app.wifi.ui

import android.view.View
import android.widget.LinearLayout
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi3FpjResultActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal class FpjClickListener(val activity: Wifi3FpjResultActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.findViewById<LinearLayout>(R.id.ll_dialog).visibility = View.VISIBLE

        activity.loadBanner(activity, activity.findViewById<LinearLayout>(R.id.fl_banner1))

        // Each click gets a new counter, so tapping again restarts the progress at the first step
        // instead of continuing the old count.
        val tickCount = Ref.IntRef()
        tickCount.element = 0
        // Any earlier ticker is disposed first, so two intervals never advance the same screen at
        // once.
        if (activity.timer != null) {
            if (!activity.timer?.isDisposed!!) {
                activity.timer?.dispose()
            }
        }
        // observeOn delivers each tick on the main thread, which FpjProgressConsumer needs because
        // it updates views.
        activity.timer = (Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(ScanTimerFilter(this))
                .doOnNext(FpjProgressConsumer<Any?>(this, tickCount))
                .doOnComplete(CompleteLogSignal.INSTANCE)
                .doOnError(ThrowableLogReporter.INSTANCE)
                .subscribe())
    }
}
