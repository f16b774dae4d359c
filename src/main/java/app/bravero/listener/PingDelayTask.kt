/*
 * Pings this device's own address once through the system ping binary. It takes the round-trip
 * time from the output and shows it in the fragment's tv_delay text view.
 */
package app.bravero.listener

import android.util.Log
import android.widget.TextView
import app.core.base.frame.task.TaskRunner
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.fragment.Wifi1WlcsFragment
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetAddress

class PingDelayTask(private val fragment: Wifi1WlcsFragment) : Runnable {
    override fun run() {
        // Stays empty if no output line contains "time=", and in that case the view is set to an
        // empty text.
        var delay = ""
        val localhost = InetAddress.getLocalHost()
        val ip = localhost.hostAddress
        val ping = "/system/bin/ping -c 1 $ip"
        val process = Runtime.getRuntime().exec(ping)
        val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
        // 取 ping 输出中第一条 "time=" 后的延迟
        do {
            val line = bufferedReader.readLine() ?: break
            Log.e("XXXXXXXXXXXXXline", line)
            if (line.contains("time=")) {
                // For a line like "... ttl=64 time=0.052 ms", the kept text runs from five
                // characters past "time=" up to "ms", which gives "0.052 " with its trailing
                // space.
                val npoint = line.indexOf("time=")
                val mspoint = line.indexOf("ms")
                delay = line.substring(npoint + 5, mspoint)
                break
            }
        } while (true)
        bufferedReader.close()
        process.destroy()
        Log.e("XXXXXXXXXXXXXdelay", delay)
        // Only the view update is posted through TaskRunner.runOnUiThread; the ping and the
        // reading of its output happen before that call.
        TaskRunner.runOnUiThread {
            fragment.requireView().findViewById<TextView>(R.id.tv_delay).text = delay
        }
    }


}
