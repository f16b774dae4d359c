/*
 * Splash screen that gates startup on the privacy agreement, then shows an optional timed loading
 * view and a splash ad before moving to the main screen. showLoading records the first launch,
 * shows the privacy dialog when no agreement time is stored, and then asks the view model for
 * remote data. initData registers observers whose results set sharing keys, ad placements and
 * stored flags, and start the ad load. The two RxJava timers live in skipTimer and loadingTimer;
 * skipToMain disposes both and, when asked, opens the main route and finishes, while onDestroy
 * uses it only to dispose.
 */
package com.zaltavia.core.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.module.main.core.SplashActivityCallback;
import app.module.main.core.SplashActivityCallback2;
import app.module.main.core.privacy.PrivacyPolicyHelper;
import app.wifi.frame.base.config.ArouterNavigator;
import app.ad.gromore.SplashAdLoader;
import app.ad.sdk.AdPlacementConfigurator;
import app.adconfig.AdIdConfig;
import app.adconfig.SplashLoader;
import app.prefs.PrefsHelper;
import app.startup.AppInitializer;
import com.alibaba.android.arouter.facade.annotation.Route;

import com.umeng.socialize.PlatformConfig;
import com.zaltavia.core.main.mvvm.factory.MainViewModelFactory;
import com.zaltavia.core.main.mvvm.viewmodel.SplashViewModel;
import com.zaltavia.frame.api.config.ConfigManager;
import com.zaltavia.frame.common.mvvm.BaseMvvmActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@Route(name = "", path = "/zaltavia/SplashActivity")
public class SplashActivity extends BaseMvvmActivity<ViewDataBinding, SplashViewModel> {
    /**
     * Number of one-second ticks the loading progress runs, so the loading view hides after about
     * 7 seconds with the bar stepped 1 through 7.
     */
    public static final long AD_DURATION_SECONDS = 7;
    /**
     * Number of one-second skip countdown ticks, so the label reads 4s, 3s, 2s, 1s and then the
     * countdown completes.
     */
    public static final long SKIP_DURATION_SECONDS = 4;
    public static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    // 跳过按钮
    public FrameLayout skipLayout;
    public TextView skipText;
    // 广告图片
    public ImageView image;
    public ImageView iconImage;
    public FrameLayout layoutContainer;

    public ConstraintLayout splashLayout;
    public ConstraintLayout splashLayout2;

    public FrameLayout loadingLayout;//加载的view
    public ImageView loadingBgImage;//加载的view背景
    public TextView loadingText;//加载的view文字
    public ProgressBar progressBar;
    public TextView tipText;

    //倒计时
    public Disposable skipTimer = null;
    /**
     * Each timer field holds at most one live subscription, because the restart methods dispose
     * the old one before storing the new one and skipToMain disposes both.
     */
    public Disposable loadingTimer = null;

    /**
     * Stored privacy agreement time read in showLoading; 0 means the user has not agreed yet.
     */
    public Long privacyAgreed;
    /**
     * Both stay empty until the WeChat secret event arrives and overwrites them.
     */
    public String wechatAppId = "";
    public String wechatSecret = "";

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onFinish2() {
        // Looks up the views once; the observers and timers below use these fields, which stay
        // null until this has run.
        skipLayout = findViewById(R.id.fl_skip);
        skipText = findViewById(R.id.tv_skip);
        image = findViewById(R.id.iv);
        iconImage = findViewById(R.id.iv_icon);
        layoutContainer = findViewById(R.id.fl_layout);
        splashLayout = findViewById(R.id.cl_splash);
        splashLayout2 = findViewById(R.id.cl_splash2);
        loadingLayout = findViewById(R.id.fl_loading);
        loadingBgImage = findViewById(R.id.iv_loading_bg);
        loadingText = findViewById(R.id.tv_loading);
        progressBar = findViewById(R.id.progress);
        tipText = findViewById(R.id.tv_tip);
    }

    @Override
    public void initData() {
        // Configures the sharing SDK for WeChat and QQ, then reveals the splash layouts and starts
        // the splash ad; the QQ keys come from ConfigManager rather than this event.
        viewModel.wechatSecretEvent.observe(this, data -> {
            Log.e("data", data.getWechat_app_id());
            wechatAppId = data.getWechat_app_id();
            wechatSecret = data.getWechat_secret();
            PlatformConfig.setWeixin(wechatAppId, wechatSecret);
            // WeChat and QQ file sharing are both given the same authority, the package name plus
            // .umengfileProvider.
            PlatformConfig.setWXFileProvider(getPackageName() + ".umengfileProvider");
            PlatformConfig.setQQZone(ConfigManager.INSTANCE.getQq_app_id(), ConfigManager.INSTANCE.getQq_app_key());
            PlatformConfig.setQQFileProvider(getPackageName() + ".umengfileProvider");
            // Copies the app id into the shared ConfigManager so code outside this screen can read
            // it without this event.
            ConfigManager.INSTANCE.setWechat_app_id(wechatAppId);
            splashLayout.setVisibility(View.VISIBLE);
            splashLayout2.setVisibility(View.VISIBLE);

            // On this path Sigmob is initialised before every ad load, whereas the update-version
            // observer skips it when the IP limit flag is set.
            AdIdConfig.INSTANCE.initSigmob();
            SplashAdLoader splashAdLoader = new SplashAdLoader();
            splashAdLoader.loadSplashAd(this, AdIdConfig.INSTANCE.getAdSlotId(), image, new SplashActivityCallback(this));

            // The skip button is wired only after this event starts the ad load; a tap stops both
            // timers and opens the main screen through skipToMain(1).
            skipLayout.setOnClickListener(v -> skipToMain(1));
        });

        // Passes the received placement list straight on to AdPlacementConfigurator.
        viewModel.adConfig2Event.observe(this, config2Data -> AdPlacementConfigurator.configureAdPlacements(config2Data));

        //qq 配置
        viewModel.qqConfigEvent.observe(this, data -> {
            // Copies each contact field into the ConfigManager singleton for use by later screens.
            ConfigManager.INSTANCE.setQq_number(data.getAbout_qq());
            ConfigManager.INSTANCE.setQq_number_group(data.getAbout_qq_group());
            ConfigManager.INSTANCE.setFirst_qq(data.getFirst_qq());
            ConfigManager.INSTANCE.setWechat_account(data.getWechat_account());
            ConfigManager.INSTANCE.setWechat_qr_code(data.getWechat_qr_code());
            ConfigManager.INSTANCE.setLogin_wechat_qr_code(data.getLogin_wechat_qr_code());
            ConfigManager.INSTANCE.setQq_img(data.getQq_img());
        });

        //其他配置
        viewModel.otherConfigEvent.observe(this, card -> {
            PrefsHelper.openDefault().put("key_video_path", card.getVideo_path());
            // A null coin status leaves the stored browse state unchanged; 0 turns it off and any
            // other value, for example 2, turns it on.
            if (card.getBrowse_coin_status() != null) {
                if (card.getBrowse_coin_status() == 0) {
                    ConfigManager.INSTANCE.setBrowse_state(false);
                } else {
                    ConfigManager.INSTANCE.setBrowse_state(true);
                }
            }
        });

        viewModel.updateVersionEvent.observe(this, data -> {
            splashLayout.setVisibility(View.VISIBLE);
            splashLayout2.setVisibility(View.VISIBLE);
            // The is_skin flag written here is what showLoading reads to decide whether to show
            // the loading view, so a value stored in one run steers the next read.
            if (data.getIp_limit()) {
                PrefsHelper.openDefault().put("is_skin", true);
            } else {
                PrefsHelper.openDefault().put("is_skin", false);
                AdIdConfig.INSTANCE.initSigmob();
            }
            // Same ad load as the WeChat event, but it passes a SplashActivityCallback2 instead of
            // a SplashActivityCallback.
            SplashAdLoader splashAdLoader = new SplashAdLoader();
            splashAdLoader.loadSplashAd(this, AdIdConfig.INSTANCE.getAdSlotId(), image, new SplashActivityCallback2(this));
            skipLayout.setOnClickListener(v -> skipToMain(1));
        });
    }

    /**
     * Opens the main route and finishes this activity, so the splash screen does not stay behind
     * it on the back stack.
     */
    public void initBinding() {
        ArouterNavigator.navigate("/zaltavia/MainActivity");
        finish();
    }


    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // Returns the shared singleton factory, which builds the SplashViewModel named by
        // getViewModelClass.
        return MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes every back key event, so the user cannot leave the splash screen with the back
        // button.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void showLoading() {
        // Stores the first launch time only when nothing is stored yet, so later launches keep the
        // original value.
        if (PrefsHelper.openDefault().get("isFirstTime", 0L) == 0) {
            PrefsHelper.openDefault().put("isFirstTime", System.currentTimeMillis());
        }
        privacyAgreed = PrefsHelper.openDefault().get("privacy_yes", 0L);
        // With no stored agreement the remaining startup waits in the dialog callback, and runs
        // only after the user accepts.
        if (privacyAgreed == 0) {
            // Order inside the callback: initialise the app, store the agreement time, then show
            // or hide the loading view and request data, the same steps as the agreed branch.
            PrivacyPolicyHelper.instance.showPrivacyDialog(this, () -> {
                AppInitializer.INSTANCE.init();
                PrefsHelper.openDefault().put("privacy_yes", System.currentTimeMillis());

                // A true is_skin shows the loading view and starts its 7-tick progress timer;
                // otherwise the loading layout is hidden at once.
                if (PrefsHelper.openDefault().get("is_skin", false)) {
                    SplashLoader.INSTANCE.showLoadingView(this,
                            ConfigManager.INSTANCE.getAppId(),
                            loadingLayout,
                            loadingBgImage,
                            loadingText,
                            progressBar
                    );
                    restartLoadingProgress();
                } else {
                    loadingLayout.setVisibility(View.GONE);
                }
                // Both branches end with this request, whose results arrive through the observers
                // registered in initData.
                viewModel.requestUpdateVersion();
            });
        } else {
            if (PrefsHelper.openDefault().get("is_skin", false)) {
                SplashLoader.INSTANCE.showLoadingView(this,
                        ConfigManager.INSTANCE.getAppId(),
                        loadingLayout,
                        loadingBgImage,
                        loadingText,
                        progressBar
                );
                restartLoadingProgress();
            } else {
                loadingLayout.setVisibility(View.GONE);
            }
            viewModel.requestUpdateVersion();
        }
    }

    /**
     * A count of 1 means leave for the main screen; any other value only stops the timers, as
     * onDestroy does with 0.
     */
    private void skipToMain(int count) {
        if (skipTimer != null && !skipTimer.isDisposed()) {
            skipTimer.dispose();
        }
        if (loadingTimer != null && !loadingTimer.isDisposed()) {
            loadingTimer.dispose();
        }
        if (count == 1) {
            initBinding();
        }
    }

    @Override
    public void onDestroy() {
        // Disposes both timers without navigating, so no tick can touch views or open the main
        // screen after destruction.
        skipToMain(0);
        super.onDestroy();
    }

    @SuppressLint("SetTextI18n")
    private Disposable startSkipCountdown(int count) {
        // Emits 0 to 3 on the main thread, one per second, starting one second after subscribing,
        // so the skip layout appears only after the first tick.
        return Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(SKIP_DURATION_SECONDS)
                .doOnNext(aLong -> {
                    skipLayout.setVisibility(View.VISIBLE);
                    // Tick 0 shows 4s and tick 3 shows 1s, because the label is
                    // SKIP_DURATION_SECONDS minus the tick.
                    skipText.setText("跳过" + (SKIP_DURATION_SECONDS - aLong) + "s");
                })
                .doOnComplete(() -> {
                    // With count 1, letting the countdown run out opens the main screen exactly as
                    // a tap on skip would.
                    if (count == 1) {
                        initBinding();
                    }
                })
                .doOnError(throwable -> {

                }).subscribe();
    }

    @SuppressLint("SetTextI18n")
    private Disposable startLoadingProgress() {
        // Steps the progress bar to the tick plus one, 1 through 7, once a second on the main
        // thread; the long becomes an int by way of its string form.
        return Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(AD_DURATION_SECONDS)
                .doOnNext(aLong -> progressBar.setProgress(Integer.parseInt(
                        String.valueOf(aLong + 1))))
                .doOnComplete(() -> {
                    // When the seventh tick is done the loading view gives way to the splash
                    // layouts.
                    loadingLayout.setVisibility(View.GONE);
                    splashLayout.setVisibility(View.VISIBLE);
                    splashLayout2.setVisibility(View.VISIBLE);
                })
                .doOnError(throwable -> {

                }).subscribe();
    }

    private void restartSkipCountdown(int count) {
        if (skipTimer != null && !skipTimer.isDisposed()) {
            skipTimer.dispose();
        }
        // Disposing first ensures a restart replaces the running countdown rather than adding a
        // second one that would also update the label.
        skipTimer = startSkipCountdown(count);
    }

    private void restartLoadingProgress() {
        if (loadingTimer != null && !loadingTimer.isDisposed()) {
            loadingTimer.dispose();
        }
        // Disposing first keeps only one progress timer writing to the bar.
        loadingTimer = startLoadingProgress();
    }

    /**
     * These static helpers return view fields or forward to the private timer methods, so code
     * outside the class can drive the countdown and the exit.
     */
    public static FrameLayout loadingLayoutOf(SplashActivity activity) {
        return activity.loadingLayout;
    }

    public static ConstraintLayout splashLayout2Of(SplashActivity activity) {
        return activity.splashLayout2;
    }

    public static FrameLayout layoutContainerOf(SplashActivity activity) {
        return activity.layoutContainer;
    }

    public static ImageView imageOf(SplashActivity activity) {
        return activity.image;
    }

    public static TextView tipTextOf(SplashActivity activity) {
        return activity.tipText;
    }

    public static void restartSkipCountdownFor(SplashActivity activity, int count) {
        activity.restartSkipCountdown(count);
    }

    public static void skipToMainFor(SplashActivity activity, int count) {
        activity.skipToMain(count);
    }
}
