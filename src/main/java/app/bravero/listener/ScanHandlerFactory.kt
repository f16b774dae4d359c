/*
 * Each invoke builds a new BroadcastHandler, an inner class of the given Wifi1MainFragment, bound
 * to that fragment's activity; requireActivity throws if the fragment is not attached.
 */
package app.bravero.listener

import com.zaltavia.module_findyr.fragment.Wifi1MainFragment

/**
 * ScanHandlerFactory - 创建 BroadcastHandler
 */
class ScanHandlerFactory(val fragment: Wifi1MainFragment) : () -> Wifi1MainFragment.BroadcastHandler {

    override fun invoke(): Wifi1MainFragment.BroadcastHandler {
        return fragment.BroadcastHandler(fragment.requireActivity())
    }
}
