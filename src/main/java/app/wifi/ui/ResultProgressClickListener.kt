/*
 * Opens the progress dialog with a banner and starts a one-second timer whose ticks
 * ProgressTicker2 turns into progress stages. The counter starts at 0 on every click. The activity
 * keeps the subscription in timerDisposable, which the ticker disposes at its last stage.
 */
package app.wifi.ui

import android.view.View
import android.widget.LinearLayout
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi3CwjcResultActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class ResultProgressClickListener(val activity: Wifi3CwjcResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val llDialog = activity.findViewById<LinearLayout>(R.id.ll_dialog)
        llDialog.visibility = View.VISIBLE
        val flBanner = activity.findViewById<LinearLayout>(R.id.fl_banner1)
        activity.showBannerAd(activity, flBanner)
        val sec = Ref.IntRef()
        sec.element = 0
        val disposable1 = activity.timerDisposable
        // Any earlier timer still running is disposed, so a second tap restarts progress rather
        // than running two streams.
        if (null != disposable1 && !disposable1.isDisposed) {
            disposable1.dispose()
        }
        // Ticks arrive on the main thread because ProgressTicker2 updates views. Ticks the
        // predicate rejects never reach the ticker or its counter.
        activity.timerDisposable = (Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(ResultTimerPredicate<Long>(this))
            .doOnNext(ProgressTicker2(this, sec))
            .doOnComplete(CompleteLogAction6.INSTANCE)
            .doOnError(ErrorLogConsumer6.INSTANCE)
            .subscribe())
    }

}
