/*
 * Counts rapid clicks in caller-owned Ref holders. A gap over one second resets the count to 0,
 * while quicker clicks increment it and wrap from 6 back to 0.
 */
package app.login.listener

import android.view.View
import kotlin.jvm.internal.Ref

class ClickCounterListener(private val lastClickTime:Ref.LongRef,private val clickCount:Ref.IntRef) : View.OnClickListener{

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()

        // The window is measured from the first click of a burst, since lastClickTime changes only
        // on a reset.
        if (currentTime - lastClickTime.element > 1000) {
            lastClickTime.element = currentTime
            clickCount.element = 0
        } else {
            if (clickCount.element == 6) {
                clickCount.element = 0
            } else {
                clickCount.element++
            }
        }
    }
}
