/*
 * Probes every host on the same last-octet range as the DHCP-supplied first DNS server and logs
 * each one that answers a reachability check within 250 ms. isReachable blocks for up to that
 * timeout on each address, so a pass where nothing answers takes about 254 × 250 ms ≈ 63.5 s.
 */
package app.wifi.ui

import android.net.DhcpInfo
import android.util.Log
import com.zaltavia.module_findyr.Wifi1CwjcActivity
import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException

// 逐个探测 dns1 所在网段（末字节 1..254）的主机
class DhcpPingScanTask(private val activity: Wifi1CwjcActivity, private val dhcpInfo: DhcpInfo) : Runnable {
    override fun run() {
        val list: MutableList<String?> = ArrayList<String?>()
        try {
            // The DNS server's address bytes are reused and rewritten in place for each probe.
            val address: InetAddress = InetAddress.getByName(activity.intToIp(dhcpInfo.dns1))
            val bytes: ByteArray = address.address
            for (i in 1..254) {
                bytes[3] = i.toByte()
                val newAddress: InetAddress = InetAddress.getByAddress(bytes)
                if (newAddress.isReachable(250)) {
                    var currentHost: String = newAddress.toString()
                    // toString gives "name/ip", or "/ip" when no name is known. In that second
                    // case, dropping the slash leaves the bare IP.
                    currentHost = currentHost.replace("/", "")

                    Log.e("XXXXXXXXXXXip", currentHost)
                    list.add(currentHost)
                    Log.e("XXXXXXXXXX", "machine is turned on and can be pinged")
                } else if (newAddress.getHostAddress() != newAddress.getHostName()) {
                    Log.e("XXXXXXXXXXXX", newAddress.toString() + " machine is known in a DNS lookup")
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
