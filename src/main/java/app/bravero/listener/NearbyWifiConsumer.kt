/*
 * Receives the combined permission result from NearbyPermissionClickListener and navigates to the
 * nearby wifi screen only when it is true. A denial does nothing.
 */
package app.bravero.listener

import app.wifi.frame.base.config.ArouterNavigator
import io.reactivex.functions.Consumer

/**
 * Opens Wifi3NearbyWifiActivity when the permissions were granted.
 */
class NearbyWifiConsumer : Consumer<Boolean> {
        override fun accept(granted: Boolean) {
        if (granted) {
            ArouterNavigator.navigate("/moduleCoreFindyr/Wifi3NearbyWifiActivity")
        }
    }

    companion object {
        /**
         * One stateless instance is shared by every click.
         */
        val instance = NearbyWifiConsumer()
    }
}
