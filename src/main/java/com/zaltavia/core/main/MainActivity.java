/*
 * Hosts the app's bottom-navigation shell. The tab list comes from FreedomBottomLinearLayout, each
 * tab's master id picks one of six routed fragments, and showFragment swaps them in one container
 * by hiding the old fragment and showing or adding the new one. Clicks, event-bus messages and the
 * update check all end in a selector change or a showFragment call, and the two mine tabs require
 * a non-empty token. The update result from the view model also picks the first-open tab on a
 * fresh launch, and the selected index survives recreation through the saved-state bundle.
 */
package com.zaltavia.core.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.common.service.helper.NavigationHelper;
import app.wifi.frame.base.config.ArouterNavigator;
import app.wifi.frame.base.event.EventMessage;
import app.common.frame.base.manager.ActivityManager2;
import app.util.AppUtils;
import app.util.DeviceIdUtils;
import app.util.StatusBarUtils;
import app.dialog.UpdateDialog;
import app.common.util.back.BackPressHelper;
import app.report.api.ReportUploader;
import app.prefs.PrefsHelper;
import app.common.service.provider.FragmentProvider;
import app.common.config.model.navigation.MasterType;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.socialize.UMShareAPI;
import com.zaltavia.core.main.data.NavigationData;
import com.zaltavia.core.main.mvvm.factory.MainViewModelFactory;
import com.zaltavia.core.main.mvvm.viewmodel.MainViewModel;
import com.zaltavia.core.main.view.FreedomBottomLinearLayout;
import com.zaltavia.frame.api.http.TokenManager;
import com.zaltavia.frame.common.mvvm.BaseMvvmActivity;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/zaltavia/MainActivity", name = "")
public class MainActivity extends BaseMvvmActivity<ViewDataBinding, MainViewModel> {
    /**
     * Holds onCreate's bundle. Null means a fresh launch, which is the only case in which the
     * update observer selects the configured first-open tab.
     */
    public Bundle savedState;

    public FreedomBottomLinearLayout navigationBar;
    /**
     * Index of the shown tab, defaulting to 0. It is also the suffix of the fragment tag, so it
     * has to follow the tag scheme used in showFragment.
     */
    public int currentPosition;
    public List<NavigationData.Item> navigationItems;
    /**
     * Parallel to navigationItems: entry i is the fragment for item i's master id, or null when
     * that id has no known fragment.
     */
    public List<Fragment> mFragments;
    public Fragment currentFragment;
    public Fragment targetFragment;


    @Autowired(name = "/moduleCoreFindyr/Wifi1MainFragment")
    public FragmentProvider wifi1MainFragmentRef;

    @Autowired(name = "/moduleCoreFindyr/Wifi1WlcsFragment")
    public FragmentProvider wifi1WlcsFragmentRef;
    @Autowired(name = "/moduleCoreFindyr/Wifi1HdFragment")
    public FragmentProvider wifi1HdFragmentRef;
    @Autowired(name = "/moduleCoreFindyr/Wifi1MineFragment")
    public FragmentProvider wifi1MineFragmentRef;
    @Autowired(name = "/moduleCoreFindyr/Wifi1Mine2Fragment")
    public FragmentProvider wifi1Mine2FragmentRef;

    @Autowired(name = "/moduleCoreFindyr/Wifi3MainFragment")
    public FragmentProvider wifi3MainFragmentRef;


    public Fragment homeFragment;
    public Fragment wlcsFragment;
    public Fragment hdFragment;
    public Fragment mineFragment;
    public Fragment mine2Fragment;

    public Fragment wifi3MainFragment;


    @Override
    public int getLayoutId() {
        return R.layout.activity_main_cp;
    }

    public boolean enableFitsSystemWindows() {
        return false;
    }

    /**
     * Fragments are tagged "fragment" plus their position, so fragments that the FragmentManager
     * restores after recreation are found and shown rather than added twice. Example: on tab 0,
     * choosing tab 2 hides fragment0 and, because no fragment2 tag exists yet, adds
     * mFragments.get(2) under that tag; returning to tab 0 then hides fragment2 and shows the
     * existing fragment0.
     */
    private void showFragment(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        targetFragment = fm.findFragmentByTag("fragment" + position);
        currentFragment = fm.findFragmentByTag("fragment" + currentPosition);


        if (position != currentPosition) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }

            if (targetFragment != null && targetFragment.isAdded()) {
                transaction.show(targetFragment);
            } else {
                targetFragment = mFragments.get(position);
                transaction.add(R.id.frame_content, targetFragment, "fragment" + position);

            }
        }
        // The same position occurs on the first selection and after a restore. There is nothing to
        // hide, and the fragment is added only if it is not already attached.
        if (position == currentPosition) {
            if (targetFragment != null && targetFragment.isAdded()) {
            } else {
                targetFragment = mFragments.get(position);
                transaction.add(R.id.frame_content, targetFragment, "fragment" + position);
            }
        }



        // Unlike commit, this does not throw when called after onSaveInstanceState, for example
        // from a late click or event; in that case the change can be lost on recreation.
        transaction.commitAllowingStateLoss();
        // Set only after the transaction is built, because the hide step above needs the previous
        // position.
        currentPosition = position;

    }

    /**
     * Each known event code selects the first bar item whose master id matches. Codes 17024, 17022
     * and 17023 map to WIFI1_MAIN, WIFI1_WLCS and WIFI1_HD, and nothing happens if no item
     * matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage<Object> message) {
        if (message.getCode() == 17024) {
            for (int i = 0; i < navigationBar.getItems().size(); i++) {
                if (navigationBar.getItems().get(i).getMaster_id() == MasterType.WIFI1_MAIN.id) {
                    navigationBar.setSelectorPosition(i);
                    break;
                }
            }
        }
        if (message.getCode() == 17022) {
            for (int i = 0; i < navigationBar.getItems().size(); i++) {
                if (navigationBar.getItems().get(i).getMaster_id() == MasterType.WIFI1_WLCS.id) {
                    navigationBar.setSelectorPosition(i);
                    break;
                }
            }
        }

        if (message.getCode() == 17023) {
            for (int i = 0; i < navigationBar.getItems().size(); i++) {
                if (navigationBar.getItems().get(i).getMaster_id() == MasterType.WIFI1_HD.id) {
                    navigationBar.setSelectorPosition(i);
                    break;
                }
            }
        }
    }

    @Override
    public void initData() {


        // On a fresh launch only, all three branches select the tab whose id equals the stored
        // first-open id, which defaults to 0. The loop has no break, so if ids repeat, the last
        // matching item wins.
        viewModel.getUpdateVersionEvent().observe(this, data -> {
            if (String.valueOf(data.getVersion_number()).isEmpty()) {
                if (savedState == null) {
                    int id = PrefsHelper.openDefault().get("key_config_navigation_first_open", 0);
                    for (int i = 0; i < navigationItems.size(); i++) {
                        if (navigationItems.get(i).getId() == id) {
                            navigationBar.setSelectorPosition(i);
                        }
                    }
                }

            } else if (data.getVersion_number() > AppUtils.getVersionCode()) {
                if (savedState == null) {
                    int id = PrefsHelper.openDefault().get("key_config_navigation_first_open", 0);
                    for (int i = 0; i < navigationItems.size(); i++) {
                        if (navigationItems.get(i).getId() == id) {
                            navigationBar.setSelectorPosition(i);
                        }
                    }
                }

                // The dialog is attached to the manager's current activity, which may not be this
                // one. It receives the full download address, built from the returned apk path.
                UpdateDialog.showUpdateDialog(ActivityManager2.getInstance().currentActivity(), "发现新版本", data.getVersion(), data.getVersion_number(), data.getContent(), "http://files.example/" + data.getApk_url(), data.getUpdate_type());
            } else {
                if (savedState == null) {
                    int id = PrefsHelper.openDefault().get("key_config_navigation_first_open", 0);
                    for (int i = 0; i < navigationItems.size(); i++) {
                        if (navigationItems.get(i).getId() == id) {
                            navigationBar.setSelectorPosition(i);
                        }
                    }
                }
            }
        });

    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void showError() {
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    @Override
    public void onFinish2() {
        StatusBarUtils.INSTANCE.setTranslucentStatusBar(this, true);

        // navigationBar and mFragments are set in this method, and the click, event and update
        // paths all read them, so those paths rely on this method having run.
        navigationBar = findViewById(R.id.cp_navigation);

        // Each injected provider is checked because it may be null; in that case its fragment
        // field stays null.
        if (wifi1MainFragmentRef != null) {
            homeFragment = wifi1MainFragmentRef.getFragment();
        }
        if (wifi1WlcsFragmentRef != null) {
            wlcsFragment = wifi1WlcsFragmentRef.getFragment();
        }
        if (wifi1HdFragmentRef != null) {
            hdFragment = wifi1HdFragmentRef.getFragment();
        }
        if (wifi1MineFragmentRef != null) {
            mineFragment = wifi1MineFragmentRef.getFragment();
        }
        if (wifi1Mine2FragmentRef != null) {
            mine2Fragment = wifi1Mine2FragmentRef.getFragment();
        }
        if (wifi3MainFragmentRef != null) {
            wifi3MainFragment = wifi3MainFragmentRef.getFragment();
        }

        mFragments = new ArrayList<>();
        navigationItems = navigationBar.getItems();
        // Example: items with master ids WIFI1_MAIN, an unknown id and WIFI1_MINE give
        // [homeFragment, null, mineFragment], keeping indices aligned with bar positions.
        for (int i = 0; i < navigationItems.size(); i++) {
            if (navigationItems.get(i).getMaster_id() == MasterType.WIFI1_MAIN.id) {
                mFragments.add(homeFragment);
            } else if (navigationItems.get(i).getMaster_id() == MasterType.WIFI1_WLCS.id) {
                mFragments.add(wlcsFragment);
            } else if (navigationItems.get(i).getMaster_id() == MasterType.WIFI1_HD.id) {
                mFragments.add(hdFragment);
            } else if (navigationItems.get(i).getMaster_id() == MasterType.WIFI1_MINE.id) {
                mFragments.add(mineFragment);
            } else if (navigationItems.get(i).getMaster_id() == MasterType.WIFI1_MINE2.id) {
                mFragments.add(mine2Fragment);
            } else if (navigationItems.get(i).getMaster_id() == MasterType.WIFI3_MAIN.id) {
                mFragments.add(wifi3MainFragment);
            } else {
                mFragments.add(null);
            }
        }

        navigationBar.setOnClickBottomListener((view, position) -> {
            StatusBarUtils.INSTANCE.setTranslucentStatusBar(this, true);
            // Items with status 2 open a secondary destination by their salve id instead of
            // switching tabs, so currentPosition stays unchanged.
            if (navigationBar.getItems().get(position).getStatus() == 2) {
                NavigationHelper.INSTANCE.openSalveById(navigationBar.getItems().get(position).getSalve_id());
            } else if (navigationBar.getItems().get(position).getMaster_id() == MasterType.WIFI1_MINE.id) {
                if (TokenManager.INSTANCE.getToken().equals("")) {
                    // Without a token, the selector is put back on currentPosition and the login
                    // route opens. showFragment is not called, so the shown tab stays the same.
                    navigationBar.setSelectorPosition(currentPosition);
                    ArouterNavigator.navigate("/moduleLogin/main2");
                } else {
                    showFragment(position);
                }
            } else if (navigationBar.getItems().get(position).getMaster_id() == MasterType.WIFI1_MINE2.id) {
                if (TokenManager.INSTANCE.getToken().equals("")) {
                    navigationBar.setSelectorPosition(currentPosition);
                    ArouterNavigator.navigate("/moduleLogin/main2");
                } else {
                    showFragment(position);
                }
            } else {
                showFragment(position);
            }
        });

        ReportUploader.reportAppOpen();
    }


    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved after super.onCreate for the update observer's fresh-launch check.
        savedState = savedInstanceState;
        ActivityManager2.getInstance().setMainActivity(this);
    }

    @SuppressLint("CheckResult")
    @Override
    public void showLoading() {
        // Starts the version check whose result drives the observer registered in initData.
        viewModel.checkUpdate();
    }

    @Override
    public void onBackPressed() {
        // When the helper consumes the press, handling stops here; otherwise the app is moved to
        // the background instead of this activity being finished.
        if (BackPressHelper.consumeBackPress(this)) {
            return;
        }
        ActivityManager2.getInstance().moveAppToBackground(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRestoreInstanceState(@NotNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt returns 0 when the key is missing, so tab 0 is shown. Here the position equals
        // currentPosition, so showFragment takes its same-position branch.
        currentPosition = savedInstanceState.getInt("last_position");
        showFragment(currentPosition);
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // This key must match the one read in onRestoreInstanceState.
        outState.putInt("last_position", currentPosition);
    }

    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so that flows started through it receive their activity
        // results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
