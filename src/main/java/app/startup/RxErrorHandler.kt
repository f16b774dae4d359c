package app.startup

import android.util.Log
import io.reactivex.functions.Consumer

/**
 * Undeliverable Rx errors (a request failing after its screen is gone) are logged, not thrown.
 */
object RxErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Log.e("RxErrorHandler", "undeliverable", t)
    }
}
