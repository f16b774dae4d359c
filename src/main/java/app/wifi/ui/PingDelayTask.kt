/*
 * Runs the system ping binary against this device's own address on the calling thread. It reads
 * the output line by line until the first line carrying a round-trip time, then posts that time
 * text to tv_ping on the UI thread.
 */
package app.wifi.ui

import android.util.Log
import android.widget.TextView
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.Wifi1WlcsActivity
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetAddress

/**
 * 对本机地址执行一次ping，从输出中解析出延迟并交给界面线程显示。
 */
class PingDelayTask(
    val activity: Wifi1WlcsActivity
) : Runnable {
    override fun run() {
        // Stays empty when no output line contains time=, and tv_ping then shows an empty string.
        var delay = ""
        val hostName = InetAddress.getLocalHost().hostAddress
        // -c 1 sends a single echo request, so at most one time= line is expected.
        val process = Runtime.getRuntime().exec("/system/bin/ping -c 1 $hostName" )
        val reader = BufferedReader(InputStreamReader(process.inputStream))
        while (true) {
            val line = reader.readLine() ?: break
            Log.e("XXXXXXXXXXXXXline", line)
            if (line.contains("time=")) {
                // 取 "time=" 与 "ms" 之间的数值
                val delaystart = line.indexOf("time=")
                val delayend= line.indexOf("ms")
                // Example: "64 bytes: icmp_seq=1 ttl=64 time=0.045 ms" gives "0.045 ", trailing
                // space included, because +5 skips the five characters of "time=".
                delay = line.substring(delaystart+5, delayend)
                break
            }
        }
        reader.close()
        process.destroy()
        Log.e("XXXXXXXXXXXXXdelay", delay)
        activity.runOnUiThread {
            val tv_ping = activity.findViewById<TextView>(R.id.tv_ping)
            if (tv_ping != null) {
                tv_ping.text = delay
            }
        }
    }
}
