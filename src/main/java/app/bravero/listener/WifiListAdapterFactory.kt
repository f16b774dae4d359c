/*
 * Each time it is invoked, builds a new BroadcastHandler of the given fragment on the fragment's
 * activity, so that activity must exist.
 */
package app.bravero.listener

import com.zaltavia.module_findyr.fragment.Wifi3MainFragment

class WifiListAdapterFactory(private val fragment: Wifi3MainFragment) :
    () -> Wifi3MainFragment.BroadcastHandler {
    override fun invoke(): Wifi3MainFragment.BroadcastHandler {
        return fragment.BroadcastHandler(fragment.requireActivity())
    }
}
