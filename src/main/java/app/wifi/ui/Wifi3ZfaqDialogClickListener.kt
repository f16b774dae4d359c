/*
 * On click, this shows ll_dialog, sets up a banner in fl_banner1 and restarts a one-second timer
 * stored in activity.timerDisposable. Each tick goes through InnerDonePredicate and, only if that
 * passes, on to ZfaqStepConsumer, which gets a counter that starts at 0 on every click.
 */
package app.wifi.ui

import android.view.View
import android.widget.LinearLayout
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi3ZfaqResultActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * 点击后显示 ll_dialog，并启动每秒一次的计时。
 */
class Wifi3ZfaqDialogClickListener(val activity: Wifi3ZfaqResultActivity) : View.OnClickListener {
    override fun onClick(it: View?) {

        val llDialog = activity.findViewById<LinearLayout>(R.id.ll_dialog)
        llDialog.visibility = View.VISIBLE

        val fl_banner1 = activity.findViewById<LinearLayout>(R.id.fl_banner1)
        activity.setupBanner(activity, fl_banner1)

        val count = Ref.IntRef()

        count.element = 0 //计数器置0

        // A previous timer that is still running is disposed, so repeated clicks never leave two
        // timers stepping at once.
        if(activity.timerDisposable != null){
            if(!activity.timerDisposable?.isDisposed!!){
                activity.timerDisposable?.dispose()
            }
        }

        // Ticks are emitted on the io scheduler and observed on the main thread, so the filter and
        // the step consumer both run on the main thread.
        activity.timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(InnerDonePredicate(this))
            .doOnNext(ZfaqStepConsumer(this, count))
            .doOnComplete(CompleteLogTask.INSTANCE)
            .doOnError(ThrowableLogHandler.INSTANCE)
            .subscribe()

    }
}
