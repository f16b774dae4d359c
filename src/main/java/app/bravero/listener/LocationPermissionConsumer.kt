package app.bravero.listener

import app.wifi.frame.base.event.EventMessage
import h.b.a.e_2
import io.reactivex.functions.Consumer

object LocationPermissionConsumer : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        // Only a granted permission posts event 17021. A denial does nothing.
        if (granted) {
            e_2.c().c(EventMessage(17021))
        }
    }
}
