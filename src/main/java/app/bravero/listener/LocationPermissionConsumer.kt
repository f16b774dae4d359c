/*
 * Reacts to a permission request result: a grant posts an EventMessage with code 17021 on the
 * default EventBus, and a denial does nothing.
 */
package app.bravero.listener

import app.wifi.frame.base.event.EventMessage
import org.greenrobot.eventbus.EventBus
import io.reactivex.functions.Consumer

object LocationPermissionConsumer : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        if (granted) {
            EventBus.getDefault().post(EventMessage<Any>(17021))
        }
    }
}
