/*
 * Reports the device's connection (Wi-Fi SSID, operator name or none), starts nearby Wi-Fi scans,
 * keeps a list adapter shared with feed-ad loading, and shows check cards whose text, colours and
 * buttons follow boolean flags in SPUtils. Base-class hooks attach the list, banner and click
 * listeners, then either show the privacy dialog or start a view-model load. Each time the
 * fragment becomes visible it redraws the cards, sends a signed index request and registers the
 * inner receiver, which onDestroyView unregisters. Connection views are set by near-identical
 * rules from EventBus events with code 17021 and from the receiver's Wi-Fi state broadcasts. Card
 * flags count only on the day stored under key_recharge_date; on any other day they all reset to
 * false.
 */
package com.zaltavia.module_findyr.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.gromore.AdFeedManager
import app.bravero.listener.*
import app.wifi.frame.base.event.EventMessage
import app.util.DensityUtils
import app.util.NetworkUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import app.util.AppUtils
import app.util.WifiUtils
import app.digest.DigestUtils
import com.zaltavia.utils.sp.SPUtils
import com.zaltavia.frame.api.CommonService
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.frame.api.http.TokenManager
import com.zaltavia.frame.common.mvvm.BaseMvvmFragment
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.adapter.Wifi1InfoAdapter
import com.zaltavia.module_findyr.mvvm.factory.HomeModelFactory
import com.zaltavia.module_findyr.mvvm.viewmodel.HomeViewModel
import com.zaltavia.module_findyr.widget.Wifi3PrivacyDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.thanosfisherman.wifiutils.WifiUtils as ScanWifiUtils
import kotlinx.android.synthetic.main.fragment_wifi3_main.*
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar

//首页
class Wifi3MainFragment : BaseMvvmFragment<ViewDataBinding, HomeViewModel>() {

    /**
     * Set by the listeners: permissionReady by Wifi3UpdateVersionObserver, privacyAgreedEarlier false
     * by PrivacyAgreeListener when the terms are agreed just now; the version observer reads it.
     */
    var permissionReady = false
    var privacyAgreedEarlier = true
    /**
     * Starts empty and is the same instance that showLoading gives the recycler and that
     * callShowAd gives to the feed-ad listener, so rows from either source land in one list.
     */
    val adapter = Wifi1InfoAdapter(mutableListOf())
    /**
     * Wall-clock millis of the last feed-ad request made by callShowAd. The initial 0 lets the
     * first call through, because the current time is far above 3000.
     */
    var timestamp: Long = 0

    val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    companion object {
        @JvmStatic
        fun newInstance(): Wifi3MainFragment {
            return Wifi3MainFragment()
        }
    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        // The !! turns a null factory into a NullPointerException when the view model is first
        // created, not later.
        return HomeModelFactory.getInstance(requireActivity().application)!!
    }


    override fun getContentLayoutId(): Int {
        return R.layout.fragment_wifi3_main
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun onLazyLoadInterrupted() {
        super.onLazyLoadInterrupted()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack a second observer on the same LiveData.
        viewModel.updateVersionLiveData().observe(viewLifecycleOwner, Wifi3UpdateVersionObserver<Any>(this))

    }

    @SuppressLint("SetTextI18n")
    override fun showLoading() {

        // Written as false on every call, before any other setup runs.
        SPUtils.getInstance().put("key_wifi1_wljs", false)
        // The layout manager is set before the adapter, so the recycler can lay out the adapter's
        // rows as soon as it gets them.
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = adapter
        //loadBanner
        loadBanner(requireContext(), fl_banner)


        // Runs the first card redraw and index request, the same work onPendingVisible repeats on
        // later visits.
        refreshStatusViews()

        //隐私协议是否同意
        val privacyTimeStatus: Long? = SPUtils.getInstance().get("privacy_wifi_yes", 0L)
        // A missing key yields the default 0L, so the dialog shows until some nonzero value has
        // been stored. On that path loadData is not called here; the fragment is handed to
        // PrivacyAgreeListener instead.
        if (privacyTimeStatus == 0L) {
            Wifi3PrivacyDialog.show(requireContext(), PrivacyAgreeListener(this))

        } else {
            // The field already defaults to true; this assignment puts it back to true if a
            // listener set it false earlier in this instance's life.
            privacyAgreedEarlier = true
            viewModel.loadData()
        }

    }

    override fun showError() {
        // Binds every click target on the screen. Listeners built with this hold a reference to
        // the fragment, while the .INSTANCE ones take no fragment and are shared.
        ll_cs.setOnClickListener(ReportEvent17022Click.INSTANCE)
        ll_un_connect_btn.setOnClickListener(Wifi3MainNetSettingsClick(this))
        ll_connect_unknown_btn.setOnClickListener(Wifi3MainPermissionClick(this))
        ll_speed_up_btn.setOnClickListener(Wifi3StartClickListener(this))
        tv_go_open_permission.setOnClickListener(Wifi3PermissionClickListener(this))
        ll_xhjc.setOnClickListener(Wifi3NetworkClickListener(this))
        ll_cwjc.setOnClickListener(Wifi3VideoRewardClickListener(this))
        ll_aqjc.setOnClickListener(Wifi1AqjcNavClick.INSTANCE)
        ll_fpj.setOnClickListener(Wifi3FpjNavClickB.INSTANCE)
        ll_baobiao.setOnClickListener(WifiRequiredBaobiaoClick2.INSTANCE)
        tv_more_connect.setOnClickListener(NearbyPermissionClickListener(this))
        //立即检测
        tv_lljc_jc.setOnClickListener(Wifi3LljkNavClick.INSTANCE)
        tv_zfaq_jc.setOnClickListener(Wifi3ZfaqNavClick.INSTANCE)
        tv_wlhd_jc.setOnClickListener(Wifi3WlhdNavClick.INSTANCE)
        tv_sjjs_jc.setOnClickListener(Wifi3SjjsNavClick.INSTANCE)
    }

    override fun onPendingVisible(hidden: Boolean?) {
        super.onPendingVisible(hidden)

        // Each time the fragment becomes visible the cards are redrawn and a new index request is
        // sent, so the card states follow any flags changed while the fragment was hidden.
        refreshStatusViews()
        StatusBarUtils.setStatusBar(requireActivity(), true)
        // Registration is requested each time the fragment becomes visible and is skipped while
        // already registered. Unregistration happens when the view is destroyed.
        broadcastReceiver.register()

    }

    // Feed ads into the nearby list after a scan, at most once per 3 s (as on the style-1 home).
    fun callShowAd() {
        // Throttles ad loads: with timestamp 10000 a call at 12000 is ignored (2000 ≤ 3000), while
        // a call at 13001 passes and moves timestamp to 13001.
        if (System.currentTimeMillis() - timestamp > 3 * 1000) {
            timestamp = System.currentTimeMillis()
            // Width is the screen minus 34 dp, converted back to dp for the ad request. On a 1080
            // px screen at density 3: 34 dp is 102 px, 1080 − 102 = 978 px, which is 326 dp. The
            // 0f passed as height is handed through to AdFeedManager unchanged.
            val width = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f)
            AdFeedManager.loadFeedList(requireContext(), DensityUtils.pxToDp(width.toFloat()).toFloat(), 0f, Wifi1FeedAdListener(adapter))
        }
    }

    //设置页面到第二步
    fun setCurrentStep() {
        // Overwrites skin_current_step with 2 on every call, and refreshStatusViews calls it on
        // every refresh.
        SPUtils.getInstance().put("skin_current_step", 2)
    }

    /**
     * Sends the index request that matches the login state, then draws all seven check cards.
     * Today's stored flags are used when key_recharge_date equals today's formatDate string;
     * otherwise every flag is cleared first.
     */
    private fun refreshStatusViews() {
        // An empty token selects the endpoint that needs no login.
        if (TokenManager.getToken() == "") {
            requestWifiIndexNoLogin()
        } else {
            requestWifiIndex()
        }
        setCurrentStep()

        // An exact string match is required, so the stored value must use the same unpadded
        // year.month.day form. Nothing in this method writes key_recharge_date, so the reset
        // branch runs on every refresh until that key holds today's string.
        if (formatDate(0) == SPUtils.getInstance()
                .get("key_recharge_date", "")
        ) {

            // Each card below follows one pattern: a true flag shows the settled text in #31C32D
            // or #8B8B8B with the shape_wifi3_main_complete button, and a false flag shows the
            // warning text in #FF8033 with the shape_wifi3_main button.
            val xhqz = SPUtils.getInstance().get("key_wifi1_xhzq", false)
            if (xhqz) {
                tv_xhjc_content.text = "当前信号：强"
                tv_xhjc_content.setTextColor(android.graphics.Color.parseColor("#31C32D"))
            } else {
                tv_xhjc_content.text = "当前信号：弱"
                tv_xhjc_content.setTextColor(android.graphics.Color.parseColor("#FF8033"))
            }

            val cwjc = SPUtils.getInstance().get("key_wifi3_cwjc", false)
            if (cwjc) {
                tv_cwjc_content.text = "安全"
                tv_cwjc_content.setTextColor(android.graphics.Color.parseColor("#31C32D"))
            } else {
                tv_cwjc_content.text = "发现可疑设备"
                tv_cwjc_content.setTextColor(android.graphics.Color.parseColor("#FF8033"))
            }

            val aqjc = SPUtils.getInstance().get("key_wifi1_aqjc", false)
            if (aqjc) {
                tv_aqjc_content.text = "未发现异常"
                tv_aqjc_content.setTextColor(android.graphics.Color.parseColor("#31C32D"))
            } else {
                tv_aqjc_content.text = "发现可疑异常"
                tv_aqjc_content.setTextColor(android.graphics.Color.parseColor("#FF8033"))
            }


            // Besides the text, this flag also hides fl_lljk_wait when true and shows it when
            // false.
            val lljk = SPUtils.getInstance().get("key_wifi3_lljk", false)
            if (lljk) {
                fl_lljk_wait.visibility = View.GONE
                tv_lljc.text = "未发现风险"
                tv_lljc.setTextColor(android.graphics.Color.parseColor("#8B8B8B"))

                tv_lljc_jc.setBackgroundResource(R.drawable.shape_wifi3_main_complete)
                tv_lljc_jc.text = "已处理"
            } else {
                fl_lljk_wait.visibility = View.VISIBLE
                // (5..15) includes both ends, so the count is any of 11 values, and it is drawn
                // again on every refresh while the flag stays false.
                tv_lljc.text =
                    "${(5..15).random()}个异常应用"
                tv_lljc.setTextColor(android.graphics.Color.parseColor("#FF8033"))
                tv_lljc_jc.setBackgroundResource(R.drawable.shape_wifi3_main)
                tv_lljc_jc.text = "立即检测"

            }

            val zhaq = SPUtils.getInstance().get("key_wifi3_zhaq", false)
            if (zhaq) {
                tv_zfaq.text = "未发现风险"
                tv_zfaq.setTextColor(android.graphics.Color.parseColor("#8B8B8B"))

                tv_zfaq_jc.setBackgroundResource(R.drawable.shape_wifi3_main_complete)
                tv_zfaq_jc.text = "已保护"
            } else {
                tv_zfaq.text = "存在支付漏洞"
                tv_zfaq.setTextColor(android.graphics.Color.parseColor("#FF8033"))
                tv_zfaq_jc.setBackgroundResource(R.drawable.shape_wifi3_main)
                tv_zfaq_jc.text = "立即检测"

            }

            // This flag also controls fl_wlhd_important: gone when true, visible when false.
            val wlhd = SPUtils.getInstance().get("key_wifi3_wlhd", false)
            if (wlhd) {
                fl_wlhd_important.visibility = View.GONE
                tv_wlhd.text = "耗电正常"
                tv_wlhd.setTextColor(android.graphics.Color.parseColor("#8B8B8B"))


                tv_wlhd_jc.setBackgroundResource(R.drawable.shape_wifi3_main_complete)
                tv_wlhd_jc.text = "已优化"

            } else {
                fl_wlhd_important.visibility = View.VISIBLE
                tv_wlhd.text = "存在异常耗电"
                tv_wlhd.setTextColor(android.graphics.Color.parseColor("#FF8033"))

                tv_wlhd_jc.setBackgroundResource(R.drawable.shape_wifi3_main)
                tv_wlhd_jc.text = "立即检测"

            }

            val sjjs = SPUtils.getInstance().get("key_wifi3_sjjs", false)
            if (sjjs) {
                tv_sjjs.text = "垃圾较少，不需要清理"
                tv_sjjs.setTextColor(android.graphics.Color.parseColor("#8B8B8B"))
                tv_sjjs_jc.setBackgroundResource(R.drawable.shape_wifi3_main_complete)
                tv_sjjs_jc.text = "已清理"


            } else {
                tv_sjjs.text = "可释放大量内存占用"
                tv_sjjs.setTextColor(android.graphics.Color.parseColor("#FF8033"))
                tv_sjjs_jc.setBackgroundResource(R.drawable.shape_wifi3_main)
                tv_sjjs_jc.text = "立即检测"

            }
        } else {
            // Clears all seven flags, so each card shows its warning state until its flag is set
            // true again on a day whose date string matches key_recharge_date.
            SPUtils.getInstance().put("key_wifi1_xhzq", false)
            SPUtils.getInstance().put("key_wifi1_aqjc", false)
            SPUtils.getInstance().put("key_wifi3_cwjc", false)
            SPUtils.getInstance().put("key_wifi3_lljk", false)
            SPUtils.getInstance().put("key_wifi3_zhaq", false)
            SPUtils.getInstance().put("key_wifi3_wlhd", false)
            SPUtils.getInstance().put("key_wifi3_sjjs", false)
            //重置数据
            tv_xhjc_content.text = "当前信号：弱"
            tv_xhjc_content.setTextColor(android.graphics.Color.parseColor("#FF8033"))

            tv_aqjc_content.text = "发现可疑异常"
            tv_aqjc_content.setTextColor(android.graphics.Color.parseColor("#FF8033"))

            tv_cwjc_content.text = "发现可疑设备"
            tv_cwjc_content.setTextColor(android.graphics.Color.parseColor("#FF8033"))

            fl_lljk_wait.visibility = View.VISIBLE
            // A fresh random count in 5..15, drawn separately from the one in the same-day branch.
            tv_lljc.text = "${(5..15).random()}个异常应用"
            tv_lljc.setTextColor(android.graphics.Color.parseColor("#FF8033"))
            tv_lljc_jc.setBackgroundResource(R.drawable.shape_wifi3_main)
            tv_lljc_jc.text = "立即检测"

            tv_zfaq.text = "存在支付漏洞"
            tv_zfaq.setTextColor(android.graphics.Color.parseColor("#FF8033"))
            tv_zfaq_jc.setBackgroundResource(R.drawable.shape_wifi3_main)
            tv_zfaq_jc.text = "立即检测"

            fl_wlhd_important.visibility = View.VISIBLE
            tv_wlhd.text = "存在异常耗电"
            tv_wlhd.setTextColor(android.graphics.Color.parseColor("#FF8033"))
            tv_wlhd_jc.setBackgroundResource(R.drawable.shape_wifi3_main)
            tv_wlhd_jc.text = "立即检测"

            tv_sjjs.text = "可释放大量内存占用"
            tv_sjjs.setTextColor(android.graphics.Color.parseColor("#FF8033"))
            tv_sjjs_jc.setBackgroundResource(R.drawable.shape_wifi3_main)
            tv_sjjs_jc.text = "立即检测"

        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The receiver instance is reused, and its registered flag makes this a no-op if it was
        // never registered.
        broadcastReceiver.unregister()
    }

    /**
     * MAIN delivery runs this on the UI thread, which the view updates below need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWifiEvent(event: EventMessage<Any>) {
        //在这里区分事件
        when (event.code) {
            // Only code 17021 is handled; any other code leaves the screen unchanged.
            17021 -> {
                val netWorkType = NetworkUtils.getNetworkType()
                // A null type, or a type that none of the three branches names, leaves the
                // connection views as they were.
                if (netWorkType != null) {
                    when (netWorkType) {
                        NetworkUtils.NetworkType.NO_NET -> {
                            tv_un_connect.visibility = View.VISIBLE
                            tv_wifi_name.visibility = View.GONE
                            ll_un_connect_btn.visibility = View.VISIBLE
                            ll_speed_up_btn.visibility = View.GONE
                            fl_sd.visibility = View.GONE

                            tv_wifi_unknown.visibility = View.GONE
                            ll_connect_unknown_btn.visibility = View.GONE

                        }
                        NetworkUtils.NetworkType.NET_4G -> {
                            tv_un_connect.visibility = View.GONE
                            tv_wifi_name.visibility = View.VISIBLE
                            ll_un_connect_btn.visibility = View.GONE
                            ll_speed_up_btn.visibility = View.VISIBLE
                            fl_sd.visibility = View.VISIBLE

                            tv_wifi_unknown.visibility = View.GONE
                            ll_connect_unknown_btn.visibility = View.GONE


                            // Shows the mobile operator name where a Wi-Fi name would go; the
                            // value comes from TelephonyManager as is.
                            val mTelephonyManager =
                                AppUtils.getAppContext()
                                    .applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                            tv_wifi_name.text = mTelephonyManager.networkOperatorName


                        }
                        NetworkUtils.NetworkType.WIFI -> {
                            // The SSID is read only when both location permissions are granted,
                            // because without location access Android reports the SSID as <unknown
                            // ssid>.
                            if (RxPermissions(this).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                                && RxPermissions(this).isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                            ) {
                                tv_un_connect.visibility = View.GONE
                                tv_wifi_name.visibility = View.VISIBLE
                                ll_un_connect_btn.visibility = View.GONE
                                ll_speed_up_btn.visibility = View.VISIBLE
                                fl_sd.visibility = View.VISIBLE

                                tv_wifi_unknown.visibility = View.GONE
                                ll_connect_unknown_btn.visibility = View.GONE

                                val wifiManager =
                                    AppUtils.getAppContext()
                                        .applicationContext.getSystemService(
                                    Context.WIFI_SERVICE
                                )
                                        as WifiManager
                                val wifiInfo = wifiManager.connectionInfo

                                // WifiInfo.getSSID wraps UTF-8 names in double quotes; removing
                                // every quote character turns "Home" into Home.
                                tv_wifi_name.text = wifiInfo.ssid.replace("\"", "")
                            } else {
                                // Without permission the screen shows the unknown-network row and
                                // its button instead of a name, and the no-network and speed-up
                                // views are hidden.
                                tv_un_connect.visibility = View.GONE
                                tv_wifi_name.visibility = View.GONE
                                ll_un_connect_btn.visibility = View.GONE
                                ll_speed_up_btn.visibility = View.GONE
                                fl_sd.visibility = View.GONE

                                tv_wifi_unknown.visibility = View.VISIBLE
                                ll_connect_unknown_btn.visibility = View.VISIBLE


                            }

                        }

                    }
                }

                // Checked apart from the network type, because Wi-Fi can be switched on while
                // mobile data carries the traffic.
                val wifiOpen = WifiUtils.isWifiOpen()

                // Three outcomes for the lower panel: Wi-Fi off gives the turn-on prompt, Wi-Fi on
                // without location permission gives the permission prompt, and Wi-Fi on with both
                // permissions shows the list and starts a scan.
                if (wifiOpen) {
                    if (RxPermissions(this).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                        && RxPermissions(this).isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                    ) {
                        ll_permission.visibility = View.GONE
                        tv_more_connect.visibility = View.VISIBLE
                        recycler.visibility = View.VISIBLE

                        // Scan results go to Wi-Fi3WifiScanCallback, which is built with this
                        // fragment.
                        ScanWifiUtils.withContext(requireContext())
                            .scanWifi(Wifi3WifiScanCallback(this))
                            .start()
                    } else {
                        ll_permission.visibility = View.VISIBLE
                        tv_tips.text = "需要开启定位权限，查看附近可用WIFI"
                        tv_go_open_permission.text = "去授权定位"
                        tv_more_connect.visibility = View.GONE
                        recycler.visibility = View.GONE
                    }
                } else {
                    ll_permission.visibility = View.VISIBLE
                    tv_tips.text = "打开WIFI，连接热点"
                    tv_go_open_permission.text = "去开启"
                    tv_more_connect.visibility = View.GONE
                    recycler.visibility = View.GONE
                }
            }

        }
    }

    //region 监听网络切换
    private val broadcastReceiver by lazy(WifiListAdapterFactory(this))

    /**
     * Listens for Wi-Fi scan, Wi-Fi state and connectivity broadcasts on the context it was built
     * with, and updates the fragment's views directly from onReceive.
     */
    inner class BroadcastHandler(val context: Context) :
        BroadcastReceiver() {
        // Exposes the enclosing fragment under a plain name for code that only holds the receiver.
        val fragment = this@Wifi3MainFragment
        // Makes register and unregister idempotent, because registering twice or unregistering an
        // unregistered receiver are both errors on Context.
        private var registered = false
        fun register() {
            if (registered) return
            // Registers on the constructor's context; the context parameter of onReceive is a
            // different variable that shadows it.
            context.registerReceiver(this, IntentFilter().apply {
                addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
                addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
                addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            })
            registered = true
        }

        fun unregister() {
            if (!registered) return
            // The flag is cleared before the call, so it reads false even if unregisterReceiver
            // throws.
            registered = false
            context.unregisterReceiver(this)
        }


        @SuppressLint("SetTextI18n")
        override fun onReceive(context: Context, intent: Intent) {
            // Only the Wi-Fi state action changes views.
            when (intent.action) {

                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> {


                }
                WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                    // Only ENABLED and DISABLED act. Intermediate states such as enabling or
                    // disabling match neither branch and change nothing.
                    if (intent.getIntExtra(
                            WifiManager.EXTRA_WIFI_STATE, 0
                        ) == WifiManager.WIFI_STATE_ENABLED
                    ) {
                        Log.e("XXXXXXXXXX", "wifi 连接")


                        // The lower panel is set first, from the location permissions alone;
                        // onWifiEvent sets it from Wi-Fi state and permission only after the
                        // network type.
                        if (RxPermissions(this@Wifi3MainFragment).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                            && RxPermissions(this@Wifi3MainFragment).isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                        ) {
                            ll_permission.visibility = View.GONE
                            recycler.visibility = View.VISIBLE
                            tv_more_connect.visibility = View.VISIBLE
                        } else {
                            ll_permission.visibility = View.VISIBLE
                            tv_tips.text = "需要开启定位权限，查看附近可用WIFI"
                            tv_go_open_permission.text = "去授权定位"
                            tv_more_connect.visibility = View.GONE
                            recycler.visibility = View.GONE
                        }


                        // Same network-type rules as onWifiEvent, so a change to one copy needs
                        // the same change in the other to keep both paths showing the same state.
                        val netWorkType = NetworkUtils.getNetworkType()
                        if (netWorkType != null) {
                            when (netWorkType) {
                                NetworkUtils.NetworkType.NO_NET -> {
                                    tv_un_connect.visibility = View.VISIBLE
                                    tv_wifi_name.visibility = View.GONE
                                    ll_un_connect_btn.visibility = View.VISIBLE
                                    ll_speed_up_btn.visibility = View.GONE
                                    fl_sd.visibility = View.GONE

                                    tv_wifi_unknown.visibility = View.GONE
                                    ll_connect_unknown_btn.visibility = View.GONE

                                }
                                NetworkUtils.NetworkType.NET_4G -> {
                                    tv_un_connect.visibility = View.GONE
                                    tv_wifi_name.visibility = View.VISIBLE
                                    ll_un_connect_btn.visibility = View.GONE
                                    ll_speed_up_btn.visibility = View.VISIBLE
                                    fl_sd.visibility = View.VISIBLE

                                    tv_wifi_unknown.visibility = View.GONE
                                    ll_connect_unknown_btn.visibility = View.GONE


                                    val mTelephonyManager =
                                        AppUtils.getAppContext()
                                            .applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                                    tv_wifi_name.text = mTelephonyManager.networkOperatorName


                                }
                                NetworkUtils.NetworkType.WIFI -> {
                                    if (RxPermissions(this@Wifi3MainFragment).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                                        && RxPermissions(this@Wifi3MainFragment).isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                                    ) {
                                        tv_un_connect.visibility = View.GONE
                                        tv_wifi_name.visibility = View.VISIBLE
                                        ll_un_connect_btn.visibility = View.GONE
                                        ll_speed_up_btn.visibility = View.VISIBLE
                                        fl_sd.visibility = View.VISIBLE

                                        tv_wifi_unknown.visibility = View.GONE
                                        ll_connect_unknown_btn.visibility = View.GONE

                                        val wifiManager =
                                            AppUtils.getAppContext()
                                                .applicationContext.getSystemService(
                                            Context.WIFI_SERVICE
                                        )
                                                as WifiManager
                                        val wifiInfo = wifiManager.connectionInfo

                                        tv_wifi_name.text = wifiInfo.ssid.replace("\"", "")
                                    } else {
                                        tv_un_connect.visibility = View.GONE
                                        tv_wifi_name.visibility = View.GONE
                                        ll_un_connect_btn.visibility = View.GONE
                                        ll_speed_up_btn.visibility = View.GONE
                                        fl_sd.visibility = View.GONE

                                        tv_wifi_unknown.visibility = View.VISIBLE
                                        ll_connect_unknown_btn.visibility = View.VISIBLE


                                    }

                                }

                            }
                        }


                        // The list reload here runs without the permission check that guards it in
                        // onWifiEvent.
                        ScanWifiUtils.withContext(requireContext())
                            .scanWifi(ScanResultCallback(this))
                            .start()

                    } else if (intent.getIntExtra(
                            WifiManager.EXTRA_WIFI_STATE, 0
                        ) == WifiManager.WIFI_STATE_DISABLED
                    ) {
                        // Sets the no-network state and the turn-on prompt directly, without
                        // asking NetworkUtils.
                        Log.e("XXXXXXXXXX", "wifi 断开")
                        tv_un_connect.visibility = View.VISIBLE
                        tv_wifi_name.visibility = View.GONE
                        ll_un_connect_btn.visibility = View.VISIBLE
                        ll_speed_up_btn.visibility = View.GONE
                        fl_sd.visibility = View.GONE

                        ll_permission.visibility = View.VISIBLE
                        tv_tips.text = "打开WIFI，连接热点"
                        tv_go_open_permission.text = "去开启"
                        recycler.visibility = View.GONE
                        tv_more_connect.visibility = View.GONE

                        tv_wifi_unknown.visibility = View.GONE
                        ll_connect_unknown_btn.visibility = View.GONE


                    }
                }

                ConnectivityManager.CONNECTIVITY_ACTION -> {
                    Log.e("XXXXXXXX", "监听网络时候连接成功")

                }

            }
        }
    }
    //endregion

    private fun formatDate(count:Int): String {
        // Returns the date count days from now as year.month.day. Calendar.add rolls months and
        // years over, so an offset of 1 on a month's last day gives the next month's first day.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, count)
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so index 2 becomes 3.
        val month = calendar.get(Calendar.MONTH) + 1
        val date = calendar.get(Calendar.DATE)

        // No zero padding: month 3, day 5 gives year.3.5, so stored strings must not be padded
        // either.
        return "$year.$month.$date"
    }

    /**
     * Used when a token exists. It posts the shared JSON parameters with a signature header and
     * hands the result to WifiIndexObserver.
     */
    private fun requestWifiIndex() {
        val params: String = RetrofitManager.getInstance().getParams(null)
        val body = RequestBody.create(
            MediaType.get(RetrofitManager.JsonMediaType),
            params
        )
        // The signature is the MD5 of the params text followed by its length in characters: params
        // "{}" (length 2) gives md5("{}2").
        val sign = DigestUtils.md5(params + params.length)
        // The transformers from RxAdapter are applied before subscribe, and the observer gets the
        // fragment so it can act on the response.
        RetrofitManager.getInstance().getmRetrofit()
            .create(CommonService::class.java)
            .getWifiIndex(sign, body)
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
            .subscribe(WifiIndexObserver(this))

    }

    /**
     * Same body and signature rule as requestWifiIndex, but it calls getWifiIndexNoLogin and sends
     * the result to WifiIndexSimpleObserver.
     */
    private fun requestWifiIndexNoLogin() {
        val params: String = RetrofitManager.getInstance().getParams(null)
        val body = RequestBody.create(
            MediaType.get(RetrofitManager.JsonMediaType),
            params
        )
        val sign = DigestUtils.md5(params + params.length)
        RetrofitManager.getInstance().getmRetrofit()
            .create(CommonService::class.java)
            .getWifiIndexNoLogin(sign, body)
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
            .subscribe(WifiIndexSimpleObserver(this))

    }

    /**
     * The fl_banner parameter shadows the synthetic view property of the same name, so the
     * container passed in is the one that gets resized.
     */
    fun loadBanner(context : Context, fl_banner : LinearLayout){
        // Uses the same screen width minus 34 dp as callShowAd, so the banner and the list ads are
        // requested at the same width.
        val addWidth = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(34f)
        val layoutParams = fl_banner.layoutParams
        // The container is set to that pixel width before loading, so the ad's requested width
        // matches the space it gets.
        layoutParams.width = addWidth
        fl_banner.layoutParams = layoutParams

        // The width is sent in dp and the height as 0f; FeedAdVisibilityListener4 gets the
        // container so it can act on it.
        AdFeedManager.loadFeed(context, fl_banner, DensityUtils.pxToDp(addWidth.toFloat()).toFloat(), 0f, FeedAdVisibilityListener4(fl_banner))

    }
}
