/*
 * Shows the result dialog with a banner and starts a one-second timer that drives its progress.
 * Each click gets a new counter shared with the consumer, and the activity stores the subscription
 * for cancelling.
 */
package app.wifi.ui

import android.view.View
import android.widget.LinearLayout
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi3WljsResultActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class ResultDialogTapListener(val activity: Wifi3WljsResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val llDialog = activity.findViewById<LinearLayout>(R.id.ll_dialog)
        llDialog.visibility = View.VISIBLE
        val flBanner = activity.findViewById<LinearLayout>(R.id.fl_banner1)
        activity.setupBanner(activity, flBanner)
        val sec = Ref.IntRef()
        sec.element = 0
        val disposable1 = activity.disposable
        // Cancelling a still-running earlier timer keeps repeated taps from driving the dialog
        // with two streams at once.
        if (null != disposable1 && !disposable1.isDisposed) {
            disposable1.dispose()
        }
        // Ticks are observed on the main thread for the view work in the consumer. The filter
        // passes on only the ticks its predicate accepts.
        activity.disposable = (Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(NeStatusPredicate<Long>(this))
            .doOnNext(Wljs3ProgressConsumer(this, sec))
            .doOnComplete(CompleteLogAction5.INSTANCE)
            .doOnError(ErrorLogConsumer5.INSTANCE)
            .subscribe())
    }
}
