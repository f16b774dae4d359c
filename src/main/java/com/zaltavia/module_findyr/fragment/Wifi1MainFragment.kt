/*
 * Drives a home screen that shows the current network (Wi-Fi name, mobile operator name or a
 * not-connected state), a list of nearby Wi-Fi networks and four status panels whose flags live in
 * SPUtils. showLoading attaches the list, registers the lazily built broadcastReceiver and either
 * calls viewModel.loadData or shows the privacy dialog; onDestroyView unregisters that receiver.
 * onPendingVisible, an EventBus message with code 17021 and Wi-Fi state broadcasts each redraw the
 * network views and may start a scan, each with its own callback object. The status request goes
 * to a logged-in or a no-login endpoint depending on whether the token is empty. The adapter,
 * lastClickTime and the SPUtils keys, notably key_wifi1_wljs, are the state these paths share.
 */
package com.zaltavia.module_findyr.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.ad.gromore.AdFeedManager
import app.wifi.frame.base.event.EventMessage
import app.util.DensityUtils
import app.util.NetworkUtils
import app.util.RewardTextMapper
import app.util.ScreenUtils
import app.util.StatusBarUtils
import app.util.AppUtils
import app.util.WifiUtils
import app.digest.DigestUtils
import com.zaltavia.utils.sp.SPUtils
import app.bravero.listener.*
import com.tbruyelle.rxpermissions2.RxPermissions
import com.thanosfisherman.wifiutils.WifiUtils as ScanWifiUtils

import com.zaltavia.frame.api.CommonService
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.frame.api.http.TokenManager
import com.zaltavia.frame.common.mvvm.BaseMvvmFragment
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.adapter.Wifi1InfoAdapter
import com.zaltavia.module_findyr.mvvm.factory.HomeModelFactory
import com.zaltavia.module_findyr.mvvm.viewmodel.HomeViewModel
import com.zaltavia.module_findyr.widget.Wifi1PrivacyDialog

import kotlinx.android.synthetic.main.fragment_wifi1_main.*

import java.util.Calendar

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Wifi1MainFragment : BaseMvvmFragment<ViewDataBinding, HomeViewModel>() {
    /**
     * Built on first access by ScanHandlerFactory given this fragment. Being a fragment field, the
     * same object outlives each view, so registerReceiver in showLoading and unregisterReceiver in
     * onDestroyView act on one receiver.
     */
    private val broadcastReceiver by lazy(ScanHandlerFactory(this))
    /**
     * Starts empty and, as a field, survives view recreation; showLoading sets it on each new
     * RecyclerView, and callShowAd hands it to Wifi1FeedAdListener.
     */
    val adapter = Wifi1InfoAdapter(ArrayList())
    var locationGranted: Boolean = false
    /**
     * Epoch milliseconds of the last accepted callShowAd; starting at 0 means the first call
     * always passes the 3000 ms check.
     */
    var lastClickTime = 0L
    var mAuthCode = 0

    fun callShowAd() {
        // Taps within 3000 ms of the last accepted one are dropped. The timestamp is stored before
        // the load starts, so a failed load still blocks the next 3 seconds. This throttle is
        // shared by every scan that fills the list.
        if (System.currentTimeMillis() - lastClickTime > 3 * 1000) {
            lastClickTime = System.currentTimeMillis()
            // Screen width minus a 34 dp margin in pixels, converted back to dp for the ad
            // request. With a density of 3 on a 1080 px screen, that is 1080 - 102 = 978 px, or
            // 326 dp, passed with 0f as the other size.
            val width = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f)
            AdFeedManager.loadFeedList(
                requireContext(),
                DensityUtils.pxToDp(width.toFloat()).toFloat(),
                0f,
                Wifi1FeedAdListener(adapter)
            )
        }
    }

    /**
     * Starts the index request, records skin step 2, then draws the status panels from stored
     * flags. If key_recharge_date holds today's date, each flag picks between a panel's xw frame
     * with orange #FF5501 and its aq frame with green #0D9B1C. Otherwise all eight flags are
     * cleared and every panel is drawn in its false state. This method never writes
     * key_recharge_date, so the reset repeats on every call until that key holds today's date.
     */
    private fun refreshStatusViews() {
        // An empty token selects the no-login endpoint and any other token the logged-in one. Both
        // calls are asynchronous, so the panel views below are set before any response arrives.
        if (TokenManager.getToken() == "") {
            requestWifiIndexNoLogin()
        } else {
            requestWifiIndex()
        }
        saveSkinStep()
        // Plain string equality against formatDate(0), which has no zero padding (month 3, day 5
        // gives ".3.5"), so the stored date must use the same form. The stored value must be a
        // String or the cast throws.
        if (formatDate(0) == SPUtils.getInstance().get("key_recharge_date", "") as String) {
            if (SPUtils.getInstance().get("key_wifi1_xhzq", false)) {
                tv_xhzq_status.text = "强"
                tv_xhzq_status.setTextColor(Color.parseColor("#0D9B1C"))
            } else {
                tv_xhzq_status.text = "弱"
                tv_xhzq_status.setTextColor(Color.parseColor("#FF5501"))
            }
            if (SPUtils.getInstance().get("key_wifi1_baobiao", false)) {
                fl_bb_xw.visibility = View.GONE
                fl_bb_aq.visibility = View.VISIBLE
            } else {
                fl_bb_xw.visibility = View.VISIBLE
                fl_bb_aq.visibility = View.GONE
            }
            if (SPUtils.getInstance().get("key_wifi1_aqjc", false)) {
                fl_aqjc_xw.visibility = View.GONE
                fl_aqjc_aq.visibility = View.VISIBLE
                tv_aqjc_content.setTextColor(Color.parseColor("#0D9B1C"))
            } else {
                fl_aqjc_xw.visibility = View.VISIBLE
                fl_aqjc_aq.visibility = View.GONE
                tv_aqjc_content.setTextColor(Color.parseColor("#FF5501"))
            }
            // The hdgl panel counts as done only when all five key_recharge_* flags are true; any
            // single false flag keeps the xw frame and the orange text.
            if (SPUtils.getInstance().get("key_recharge_pm", false) && SPUtils.getInstance()
                    .get("key_recharge_ly", false) && SPUtils.getInstance()
                    .get("key_recharge_mkf", false) && SPUtils.getInstance()
                    .get("key_recharge_wx", false) && SPUtils.getInstance()
                    .get("key_recharge_gps", false)
            ) {
                fl_hdgl_xw.visibility = View.GONE
                fl_hdgl_aq.visibility = View.VISIBLE
                tv_hdgl_content.setTextColor(Color.parseColor("#0D9B1C"))
            } else {
                fl_hdgl_xw.visibility = View.VISIBLE
                fl_hdgl_aq.visibility = View.GONE
                tv_hdgl_content.setTextColor(Color.parseColor("#FF5501"))
            }
        } else {
            // Clears exactly the eight flags the branch above reads, so the next call on a
            // matching date starts from the false state.
            SPUtils.getInstance().put("key_wifi1_xhzq", false)
            SPUtils.getInstance().put("key_wifi1_baobiao", false)
            SPUtils.getInstance().put("key_wifi1_aqjc", false)
            SPUtils.getInstance().put("key_recharge_pm", false)
            SPUtils.getInstance().put("key_recharge_ly", false)
            SPUtils.getInstance().put("key_recharge_mkf", false)
            SPUtils.getInstance().put("key_recharge_wx", false)
            SPUtils.getInstance().put("key_recharge_gps", false)

            tv_xhzq_status.text = "弱"
            tv_xhzq_status.setTextColor(Color.parseColor("#FF5501"))
            fl_bb_xw.visibility = View.VISIBLE
            fl_bb_aq.visibility = View.GONE
            fl_aqjc_xw.visibility = View.VISIBLE
            fl_aqjc_aq.visibility = View.GONE
            tv_aqjc_content.setTextColor(Color.parseColor("#FF5501"))
            fl_hdgl_xw.visibility = View.VISIBLE
            fl_hdgl_aq.visibility = View.GONE
            tv_hdgl_content.setTextColor(Color.parseColor("#FF5501"))

        }

    }

    // 返回相对今天偏移 offset 天的日期，格式为 年.月.日
    private fun formatDate(offset: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, offset)
        // Calendar.MONTH counts from 0, hence the +1; the first month with day 9 gives year +
        // ".1.9". The add above adjusts larger fields as well, so offset -1 on the first of a
        // month yields the last day of the previous month.
        return calendar.get(Calendar.YEAR).toString() + "." + (calendar.get(Calendar.MONTH) + 1).toString() + "." +
                calendar.get(Calendar.DAY_OF_MONTH).toString()
    }

    companion object {
        /**
         * Returns a fresh fragment with no arguments bundle; all setup happens in the lifecycle
         * callbacks below.
         */
        @JvmStatic
        fun newInstance() = Wifi1MainFragment()
    }

    override fun getContentLayoutId() = R.layout.fragment_wifi1_main
    override fun onFinish2() {
        super.onFinish2()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Observing with viewLifecycleOwner ties the observer to the current view, so it is
        // dropped in onDestroyView and a new one is added for each new view.
        viewModel.updateVersionLiveData().observe(viewLifecycleOwner, Wifi1VersionObserver(this))
    }

    override fun getViewModelClass() = HomeViewModel::class.java
    override fun getViewModelFactory(): ViewModelProvider.Factory {
        // The !! throws NullPointerException if the factory's getInstance returns null; the
        // factory is built from the application, not the activity.
        return HomeModelFactory.getInstance(requireActivity().application)!!
    }

    override fun getVariableId() = 0

    fun saveSkinStep() {
        // Overwrites skin_current_step with 2 each time refreshStatusViews runs.
        SPUtils.getInstance().put("skin_current_step", 2)
    }

    /**
     * Builds the JSON parameters once and uses the same string both as the request body and as the
     * input to the signature, so the two always agree. The signature is DigestUtils.md5 of the
     * JSON followed by its length in decimal, so a 42-character body is hashed as the JSON plus
     * "42". The result goes through the scheduler and exception transformers to
     * WifiIndexSubscriber.
     */
    fun requestWifiIndex() {
        // 开始请求数据
        val jsonParam = RetrofitManager.getInstance().getParams(null)
        val requestBody: RequestBody = RequestBody.create(
            MediaType.get(RetrofitManager.JsonMediaType), jsonParam
        )
        val retrofit = RetrofitManager.getInstance().getmRetrofit()
        retrofit.create(CommonService::class.java)
            .getWifiIndex(DigestUtils.md5(jsonParam + jsonParam.length), requestBody)
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
            .subscribe(WifiIndexSubscriber(this))
    }



    /**
     * Identical to requestWifiIndex except for the getWifiIndexNoLogin endpoint and the
     * WifiIndexBubbleSubscriber that receives the result.
     */
    fun requestWifiIndexNoLogin() {
        // 开始请求数据
        val jsonParam = RetrofitManager.getInstance().getParams(null)
        val requestBody: RequestBody = RequestBody.create(
            MediaType.get(RetrofitManager.JsonMediaType), jsonParam
        )
        val retrofit = RetrofitManager.getInstance().getmRetrofit()
        retrofit.create(CommonService::class.java)
            .getWifiIndexNoLogin(DigestUtils.md5(jsonParam + jsonParam.length), requestBody)
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
            .subscribe(WifiIndexBubbleSubscriber(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with registerReceiver in showLoading, which runs once for each view. Android
        // throws IllegalArgumentException when unregistering a receiver that is not registered.
        broadcastReceiver.unregisterReceiver()

    }

    /**
     * Both location permissions; the checks in this class test the same two one at a time with
     * RxPermissions.isGranted.
     */
    val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWifiEvent(message: EventMessage<Any>) {
        if (message.code == 17021) {
            // NO_NET shows the not-connected layout, WIFI shows the SSID, NET_4G shows the
            // operator name; any other type leaves the views as they were.
            when (NetworkUtils.getNetworkType()) {
                NetworkUtils.NetworkType.NO_NET -> {
                    //无网络

                    ll_un_connect.visibility = View.VISIBLE
                    ll_connect.visibility = View.GONE
                    fl_un_connect_btn.visibility = View.VISIBLE
                    fl_connect_btn.visibility = View.GONE
                    fl_speed_up_btn.visibility = View.GONE

                }
                NetworkUtils.NetworkType.WIFI -> {
                    //WiFi
                    ll_un_connect.visibility = View.GONE
                    ll_connect.visibility = View.VISIBLE
                    iv_wifi_ylj.visibility = View.VISIBLE
                    fl_un_connect_btn.visibility = View.GONE
                    // key_wifi1_wljs picks the speed-up button over the connect button. showLoading
                    // clears it, so each new view starts with the connect button.
                    if (SPUtils.getInstance().get("key_wifi1_wljs", false)) {
                        fl_connect_btn.visibility = View.GONE
                        fl_speed_up_btn.visibility = View.VISIBLE
                    } else {
                        fl_connect_btn.visibility = View.VISIBLE
                        fl_speed_up_btn.visibility = View.GONE
                    }
                    val wifiManager =
                        AppUtils.getAppContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val info = wifiManager.connectionInfo
                    // Android reports a UTF-8 SSID wrapped in double quotes, and replace strips
                    // every quote, so "\"Home\"" becomes Home. Without location access Android may
                    // report a placeholder SSID instead of the real name.
                    tv_wifi_name.text = info.ssid.replace("\"", "")
                }
                NetworkUtils.NetworkType.NET_4G -> {
                    //使用4G网络
                    ll_un_connect.visibility = View.GONE
                    ll_connect.visibility = View.VISIBLE
                    iv_wifi_ylj.visibility = View.GONE
                    fl_un_connect_btn.visibility = View.GONE
                    if (SPUtils.getInstance().get("key_wifi1_wljs", false)) {
                        fl_connect_btn.visibility = View.GONE
                        fl_speed_up_btn.visibility = View.VISIBLE
                    } else {
                        fl_connect_btn.visibility = View.VISIBLE
                        fl_speed_up_btn.visibility = View.GONE
                    }
                    val mManager =
                        AppUtils.getAppContext().applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // networkOperatorName can be an empty string, for example with no SIM, which
                    // leaves the name view blank.
                    tv_wifi_name.text = mManager.networkOperatorName
                }
                else -> {
                }
            }

            // A scan starts only when Wi-Fi is on and both permissions are granted. Otherwise the
            // list is hidden and ll_permission shows a tip; its button, wired in showError, serves
            // both the permission case and the Wi-Fi-off case.
            if (WifiUtils.isWifiOpen()) {
                if (RxPermissions(this@Wifi1MainFragment).isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && RxPermissions(
                        this
                    ).isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                ) {
                    ll_permission.visibility = View.GONE
                    recycler.visibility = View.VISIBLE
                    ScanWifiUtils.withContext(requireContext()).scanWifi(Wifi1ScanResultCallback(this)).start()
                } else {
                    ll_permission.visibility = View.VISIBLE
                    tv_tips.text = "需要开启定位权限，查看附近可用WIFI"
                    tv_go_open_permission.text = "去授权定位"
                    recycler.visibility = View.GONE
                }
            } else {
                ll_permission.visibility = View.VISIBLE
                tv_tips.text = "打开WIFI，连接热点"
                tv_go_open_permission.text = "去开启"
                recycler.visibility = View.GONE
            }
        }
    }

    /**
     * Inner receiver bound to this fragment and its views. It registers and unregisters on the
     * context it was built with, and Android requires the same context for both calls.
     */
    inner class BroadcastHandler(val context: Context) : BroadcastReceiver() {
        val fragment = this@Wifi1MainFragment

        fun registerReceiver() {
            val intentFilter = IntentFilter()
            intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) // 扫描结果返回
            // Same action string as WifiManager.WIFI_STATE_CHANGED_ACTION.
            intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            context.registerReceiver(this, intentFilter)


        }


        fun unregisterReceiver() {

            context.unregisterReceiver(this)
        }

        @SuppressLint("SetTextI18n")
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> {
                }

                "android.net.wifi.WIFI_STATE_CHANGED" -> {
                    // A missing extra yields 0, which is WIFI_STATE_DISABLING, so it matches
                    // neither branch. The ENABLING and DISABLING states are also ignored; only
                    // ENABLED (3) and DISABLED (1) redraw anything.
                    if (intent.getIntExtra(
                            WifiManager.EXTRA_WIFI_STATE, 0
                        ) == WifiManager.WIFI_STATE_ENABLED
                    ) {
                        Log.e("XXXXXXXXXX", "wifi 连接");
                        // This check only decides what is shown. The scan at the end of this
                        // branch starts whether or not both permissions are granted.
                        if (RxPermissions(this@Wifi1MainFragment).isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && RxPermissions(
                                this@Wifi1MainFragment
                            ).isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                        ) {
                            ll_permission.visibility = View.GONE
                            recycler.visibility = View.VISIBLE
                        } else {
                            ll_permission.visibility = View.VISIBLE
                            tv_tips.text = "需要开启定位权限，查看附近可用WIFI"
                            tv_go_open_permission.text = "去授权定位"
                            recycler.visibility = View.GONE
                        }
                        // Same three-way redraw as in onPendingVisible and onWifiEvent.
                        when (NetworkUtils.getNetworkType()) {
                            NetworkUtils.NetworkType.NO_NET -> {
                                //无网络

                                ll_un_connect.visibility = View.VISIBLE
                                ll_connect.visibility = View.GONE
                                fl_un_connect_btn.visibility = View.VISIBLE
                                fl_connect_btn.visibility = View.GONE
                                fl_speed_up_btn.visibility = View.GONE

                            }
                            NetworkUtils.NetworkType.WIFI -> {
                                //WiFi
                                ll_un_connect.visibility = View.GONE
                                ll_connect.visibility = View.VISIBLE
                                iv_wifi_ylj.visibility = View.VISIBLE
                                fl_un_connect_btn.visibility = View.GONE
                                if (SPUtils.getInstance().get("key_wifi1_wljs", false)) {
                                    fl_connect_btn.visibility = View.GONE
                                    fl_speed_up_btn.visibility = View.VISIBLE
                                } else {
                                    fl_connect_btn.visibility = View.VISIBLE
                                    fl_speed_up_btn.visibility = View.GONE
                                }
                                val wifiManager =
                                    AppUtils.getAppContext().applicationContext.getSystemService(
                                        Context.WIFI_SERVICE
                                    ) as WifiManager
                                val info = wifiManager.connectionInfo
                                tv_wifi_name.text = info.ssid.replace("\"", "")
                            }
                            NetworkUtils.NetworkType.NET_4G -> {
                                //使用4G网络
                                ll_un_connect.visibility = View.GONE
                                ll_connect.visibility = View.VISIBLE
                                iv_wifi_ylj.visibility = View.GONE
                                fl_un_connect_btn.visibility = View.GONE
                                if (SPUtils.getInstance().get("key_wifi1_wljs", false)) {
                                    fl_connect_btn.visibility = View.GONE
                                    fl_speed_up_btn.visibility = View.VISIBLE
                                } else {
                                    fl_connect_btn.visibility = View.VISIBLE
                                    fl_speed_up_btn.visibility = View.GONE
                                }
                                val mManager =
                                    AppUtils.getAppContext().applicationContext.getSystemService(
                                        Context.TELEPHONY_SERVICE
                                    ) as TelephonyManager
                                tv_wifi_name.text = mManager.networkOperatorName
                            }
                            else -> {
                            }
                        }

                        // Here this is the BroadcastHandler, not the fragment, unlike the other
                        // scans. requireContext() throws IllegalStateException if the fragment is
                        // no longer attached when the broadcast arrives.
                        ScanWifiUtils.withContext(requireContext()).scanWifi(WifiListSorter(this)).start()
                    } else if (intent.getIntExtra(
                            WifiManager.EXTRA_WIFI_STATE, 0
                        ) == WifiManager.WIFI_STATE_DISABLED
                    ) {
                        // Draws the NO_NET views plus the Wi-Fi-off tip directly, without asking
                        // NetworkUtils for the current type.
                        Log.e("XXXXXXXXXX", "wifi 断开");
                        //显示无WiFi状态
                        ll_un_connect.visibility = View.VISIBLE
                        ll_connect.visibility = View.GONE
                        fl_un_connect_btn.visibility = View.VISIBLE
                        fl_connect_btn.visibility = View.GONE
                        fl_speed_up_btn.visibility = View.GONE
                        ll_permission.visibility = View.VISIBLE
                        tv_tips.text = "打开WIFI，连接热点"
                        tv_go_open_permission.text = "去开启"
                        recycler.visibility = View.GONE
                    }
                }
                ConnectivityManager.CONNECTIVITY_ACTION -> {
                    // Only logged; connectivity changes cause no redraw here.
                    Log.e("XXXXXXXX", "监听网络时候连接成功")
                }
                else -> {
                }
            }
        }
    }


    /**
     * Runs refreshStatusViews first, so the index request and any daily reset happen before the
     * network views are redrawn. The visible argument is only passed to super. The scan here uses
     * Wifi1ScanResultCallbackCopy.
     */
    override fun onPendingVisible(visible: Boolean?) {

        super.onPendingVisible(visible)

        refreshStatusViews()
        // Called with false on every pass, so the status bar setting is reapplied each time the
        // page becomes visible.
        StatusBarUtils.setTranslucentStatusBar(requireActivity(), false)

        when (NetworkUtils.getNetworkType()) {
            NetworkUtils.NetworkType.NO_NET -> {
                //无网络

                ll_un_connect.visibility = View.VISIBLE
                ll_connect.visibility = View.GONE
                fl_un_connect_btn.visibility = View.VISIBLE
                fl_connect_btn.visibility = View.GONE
                fl_speed_up_btn.visibility = View.GONE

            }
            NetworkUtils.NetworkType.WIFI -> {
                //WiFi
                ll_un_connect.visibility = View.GONE
                ll_connect.visibility = View.VISIBLE
                iv_wifi_ylj.visibility = View.VISIBLE
                fl_un_connect_btn.visibility = View.GONE
                if (SPUtils.getInstance().get("key_wifi1_wljs", false)) {
                    fl_connect_btn.visibility = View.GONE
                    fl_speed_up_btn.visibility = View.VISIBLE
                } else {
                    fl_connect_btn.visibility = View.VISIBLE
                    fl_speed_up_btn.visibility = View.GONE
                }
                val wifiManager =
                    AppUtils.getAppContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val info = wifiManager.connectionInfo
                tv_wifi_name.text = info.ssid.replace("\"", "")
            }
            NetworkUtils.NetworkType.NET_4G -> {
                //使用4G网络
                ll_un_connect.visibility = View.GONE
                ll_connect.visibility = View.VISIBLE
                iv_wifi_ylj.visibility = View.GONE
                fl_un_connect_btn.visibility = View.GONE
                if (SPUtils.getInstance().get("key_wifi1_wljs", false)) {
                    fl_connect_btn.visibility = View.GONE
                    fl_speed_up_btn.visibility = View.VISIBLE
                } else {
                    fl_connect_btn.visibility = View.VISIBLE
                    fl_speed_up_btn.visibility = View.GONE
                }
                val mManager =
                    AppUtils.getAppContext().applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                tv_wifi_name.text = mManager.networkOperatorName
            }
            else -> {
            }
        }

        if (WifiUtils.isWifiOpen()) {
            //检查定位权限
            if (RxPermissions(this@Wifi1MainFragment).isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && RxPermissions(
                    this
                ).isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
            ) {
                ll_permission.visibility = View.GONE
                recycler.visibility = View.VISIBLE
                ScanWifiUtils.withContext(requireContext()).scanWifi(Wifi1ScanResultCallbackCopy(this)).start()
            } else {
                ll_permission.visibility = View.VISIBLE
                tv_tips.text = "需要开启定位权限，查看附近可用WIFI"
                tv_go_open_permission.text = "去授权定位"
                recycler.visibility = View.GONE
            }
        } else {
            ll_permission.visibility = View.VISIBLE
            tv_tips.text = "打开WIFI，连接热点"
            tv_go_open_permission.text = "去开启"
            recycler.visibility = View.GONE

        }

    }


    @SuppressLint("SetTextI18n")
    override fun showLoading() {

        SPUtils.getInstance().put("key_wifi1_wljs", false)
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = adapter

        refreshStatusViews()


        // A true key_wifi1_speed_up_step hides iv_video1 and switches the text prefix. Both
        // branches append the labels RewardTextMapper returns for hb_h and hb_b.
        if (SPUtils.getInstance().get("key_wifi1_speed_up_step", false)) {
            iv_video1.visibility = View.GONE
            tv_speed_up.text =
                "继续领" + RewardTextMapper.mapCodeToLabel("hb_h") + RewardTextMapper.mapCodeToLabel("hb_b")

        } else {
            iv_video1.visibility = View.VISIBLE
            tv_speed_up.text =
                "Wifi加速" + RewardTextMapper.mapCodeToLabel("hb_h") + RewardTextMapper.mapCodeToLabel("hb_b")

        }


        broadcastReceiver.registerReceiver()
        // 已同意隐私协议时直接加载，否则先弹出隐私协议
        if (SPUtils.getInstance().get("privacy_wifi_yes", 0L) != 0L) {
            viewModel.loadData()
        } else {

            // WifiAgreeListener receives this fragment, so whatever runs after agreement can act
            // on it.
            Wifi1PrivacyDialog.show(requireContext(), WifiAgreeListener(this))
        }
    }


    /**
     * Only wires click listeners and changes no view state. Listeners that need the fragment are
     * built with this; the others are shared INSTANCE objects. Each call replaces the listeners
     * set before.
     */
    override fun showError() {
        ll_wlcs.setOnClickListener(ReportEvent17022Click.INSTANCE)
        ll_sjcc.setOnClickListener(ReportEvent17022Click2.INSTANCE)
        ll_cwjc.setOnClickListener(WifiScanClickListener(this))
        fl_xhzq.setOnClickListener(NoNetXhzqClick.INSTANCE)
        fl_baobiao.setOnClickListener(WifiRequiredBaobiaoClick.INSTANCE)
        fl_aqjc.setOnClickListener(WifiRequiredAqjcClick.INSTANCE)
        fl_hdgl.setOnClickListener(ReportEvent17023Click.INSTANCE)
        fl_un_connect_btn.setOnClickListener(Wifi1MainNetSettingsClick(this))
        fl_connect_btn.setOnClickListener(Wifi1StartClickListener(this))
        // tv_go_open_permission carries both the "authorize location" and the "turn on" text, so
        // this one listener receives taps in both situations.
        tv_go_open_permission.setOnClickListener(PermissionClickListener(this))
    }


}
