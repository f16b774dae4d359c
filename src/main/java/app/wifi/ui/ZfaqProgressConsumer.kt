/*
 * Drives a ten-step progress display from timer emissions. Each emission bumps a shared counter,
 * and counts 1 to 10 set both the text and the bar to ten times the count. At count 5 it clears
 * the activity's canNavigate flag, which ZfaqRunningPredicate reads, and loads an ad. At count 10
 * it disposes the activity's timer, opens the result screen and finishes the activity.
 */
package app.wifi.ui

import android.widget.TextView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi3ZfaqActivity
import com.zaltavia.view.CustomProgressBar3
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import app.wifi.frame.base.config.ArouterNavigator

/**
 * The count lives in a Ref.IntRef supplied by the caller, so its starting value and any reset are
 * the caller's responsibility.
 */
class ZfaqProgressConsumer(private val activity: Wifi3ZfaqActivity, private val counter: Ref.IntRef) : Consumer<Any> {
    @Throws(Exception::class)
    override fun accept(aLong: Any?) {
        // The emitted value must be a Number. Any other type makes this cast throw
        // ClassCastException.
        val progress: Long = (aLong as Number).toLong()
        // The step is chosen by the counter, not by the emitted value. A counter starting at 0
        // reaches 3 on the third emission, which shows 30%.
        counter.element++
        when (counter.element) {
            1 -> {
                activity.findViewById<TextView>(R.id.tv_progress).setText("10%")
                activity.findViewById<CustomProgressBar3>(R.id.progress).setProgress(10)
            }
            2 -> {
                activity.findViewById<TextView>(R.id.tv_progress).setText("20%")
                activity.findViewById<CustomProgressBar3>(R.id.progress).setProgress(20)
            }
            3 -> {
                activity.findViewById<TextView>(R.id.tv_progress).setText("30%")
                activity.findViewById<CustomProgressBar3>(R.id.progress).setProgress(30)
            }
            4 -> {
                activity.findViewById<TextView>(R.id.tv_progress).setText("40%")
                activity.findViewById<CustomProgressBar3>(R.id.progress).setProgress(40)
            }
            5 -> {
                activity.findViewById<TextView>(R.id.tv_progress).setText("50%")
                activity.findViewById<CustomProgressBar3>(R.id.progress).setProgress(50)
                // Once cleared, ZfaqRunningPredicate returns false for every later tick it tests.
                activity.canNavigate = false
                activity.loadAd()
            }
            6 -> {
                activity.findViewById<TextView>(R.id.tv_progress).setText("60%")
                activity.findViewById<CustomProgressBar3>(R.id.progress).setProgress(60)
            }
            7 -> {
                activity.findViewById<TextView>(R.id.tv_progress).setText("70%")
                activity.findViewById<CustomProgressBar3>(R.id.progress).setProgress(70)
            }
            8 -> {
                activity.findViewById<TextView>(R.id.tv_progress).setText("80%")
                activity.findViewById<CustomProgressBar3>(R.id.progress).setProgress(80)
            }
            9 -> {
                activity.findViewById<TextView>(R.id.tv_progress).setText("90%")
                activity.findViewById<CustomProgressBar3>(R.id.progress).setProgress(90)
            }
            10 -> {
                activity.findViewById<TextView>(R.id.tv_progress).setText("100%")
                activity.findViewById<CustomProgressBar3>(R.id.progress).setProgress(100)
                // The ?. call skips disposal when timerDisposable is null, but navigation and
                // finishing still happen.
                activity.timerDisposable?.dispose()
                ArouterNavigator.navigate("/moduleCoreFindyr/Wifi3ZfaqResultActivity")
                activity.finish()
            }
            else -> {}
        }
    }

}
