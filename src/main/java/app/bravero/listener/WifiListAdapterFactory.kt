package app.bravero.listener

import com.zaltavia.module_findyr.fragment.Wifi3MainFragment
import kotlin.jvm.functions.Function0

class WifiListAdapterFactory(private val fragment: Wifi3MainFragment) :
    Function0<Wifi3MainFragment.BroadcastHandler> {
    override fun invoke(): Wifi3MainFragment.BroadcastHandler {
        return com.zaltavia.module_findyr.fragment.BroadcastHandler(fragment.requireActivity())
    }
}
