/*
 * Base fragment that builds a fixed root layout, fills its content area from a subclass layout,
 * and manages overlay states: a full-page loading view, a translucent loading view, a no-data
 * view, a network-error view and a loading dialog. onCreate captures the host activity, loads the
 * fade animation and registers with ARouter and EventBus. onViewCreated then runs initViews and
 * initListeners, followed by an immediate or lazy first load through onFinish2 and showLoading.
 * Visibility is worked out from resume state, the user-visible hint and hidden state, and is
 * pushed to child BaseFragments, so subclasses get onPendingVisible and onLazyLoadInterrupted as a
 * page starts or stops being truly visible.
 */
package com.zaltavia.frame.common.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.wifi.frame.base.event.EventMessage;
import app.base.observer.FragmentClickListener;
import app.ui.base.BaseView;
import app.util.ClickUtils;
import app.util.Logger;
import app.util.NetworkUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.zaltavia.frame.common.R;
import com.zaltavia.view.LoadingInitView;
import com.zaltavia.view.LoadingTransView;
import com.zaltavia.view.NetErrorView;
import com.zaltavia.view.NoDataView;
import com.zaltavia.view.dialog.LoadingDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment implements BaseView {

    final static public String TAG = "BaseFragment";
    /**
     * Root view from onCreateView; initViews and initListeners receive this instead of the view
     * argument passed to onViewCreated.
     */
    public View mView;

    /**
     * Set in onViewCreated and cleared by lazyLoad once it has run, so lazyLoad does its work only
     * when this and isViewVisable are both true at the same time.
     */
    public boolean isViewCreated = false;

    /**
     * Mirrors the last setUserVisibleHint value until lazyLoad clears it.
     */
    public boolean isViewVisable = false;

    /**
     * Host activity cast in onCreate; toolbar setup and content inflation both use it.
     */
    public RxAppCompatActivity activity;

    /**
     * Last value from onHiddenChanged; isVisibleToUser combines it with resume and the
     * user-visible hint.
     */
    public boolean hidden = false;

    /**
     * True between onResume and onPause.
     */
    public boolean resume = false;

    public Toolbar toolbar;

    public TextView titleView;

    /**
     * Stubs for the error, no-data and translucent-loading views; each is inflated on first use,
     * and the matching view field stays null until then.
     */
    public ViewStub netStub;

    public ViewStub noDataStub;

    public LoadingInitView loadingInitView;

    public NetErrorView netErrorView;

    public RelativeLayout resultFragment;

    public NoDataView noDataView;

    public ViewStub transLoading;

    public LoadingTransView loadingTransView;

    /**
     * Created by the first showLoadingDialog call and reused afterwards.
     */
    public LoadingDialogFragment loadingDialog;

    /**
     * Fade animation loaded in onCreate and played when a visible full-page loader is hidden.
     */
    public Animation transAnimation;

    /**
     * Return true to have initViews inflate getToolbarLayoutId into the toolbar stub and wire it
     * up.
     */
    public boolean hasStubToolbar() {
        return false;
    }

    /**
     * Initial visibility of the full-page loading view, applied at the end of initViews.
     */
    public boolean useDefaultLoading() {
        return false;
    }

    public int getToolbarLayoutId() {
        return R.layout.common_toolbar;
    }

    public abstract int getContentLayoutId();

    /**
     * When true, the first onFinish2 and showLoading wait until the view exists and the
     * user-visible hint is true.
     */
    public boolean isLazyLoadEnabled() {
        return false;
    }

    /**
     * Called by dispatchVisibility each time the fragment turns truly visible, with the current
     * pendingVisible value.
     */
    public void onPendingVisible(Boolean pendingVisible) {

    }

    /**
     * Builds the dialog once and routes its cancel to onCancelLoading. It is shown only while the
     * full-page loader is GONE, so the two loaders do not stack. initViews must have run first,
     * because loadingInitView is read here.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogFragment.newInstance();
            loadingDialog.setOnCancelListener(this::onCancelLoading);
        }
        if (loadingInitView.getVisibility() == View.GONE) {
            loadingDialog.showDialog(getChildFragmentManager());
        }
    }

    public void onCancelLoading() {

    }

    /**
     * Called when a fragment that was reported visible is paused or hidden and is no longer truly
     * visible.
     */
    public void onLazyLoadInterrupted() {
    }

    public void initListeners(View view) {
    }

    /**
     * Looks up placeholders that the root layout must contain. The toolbar is optional. Content
     * goes into the view_stub_content container through inflateContent, which subclasses may
     * replace. The loader visibility is set last.
     */
    public void initViews(View view) {
        ViewStub toolbarStub = view.findViewById(R.id.view_stub_toolbar);
        loadingInitView = view.findViewById(R.id.view_init_loading);
        resultFragment = view.findViewById(R.id.view_stub_content);
        transLoading = view.findViewById(R.id.view_stub_trans_loading);
        noDataStub = view.findViewById(R.id.view_stub_nodata);
        netStub = view.findViewById(R.id.view_stub_error);
        if (hasStubToolbar()) {
            // setLayoutResource must come before inflate. A ViewStub can be inflated only once,
            // and initViews runs once per created view.
            toolbarStub.setLayoutResource(getToolbarLayoutId());
            initToolbar(toolbarStub.inflate());
        }
        inflateContent(resultFragment);
        setLoading(useDefaultLoading());
    }

    /**
     * Installs the toolbar as the activity's action bar with the built-in title hidden, so the
     * custom titleView shows getTitleText, and makes navigation clicks act as back. Either view
     * may be absent from the toolbar layout.
     */
    public void initToolbar(View toolbarRoot) {
        toolbar = toolbarRoot.findViewById(R.id.toolbar_root);
        titleView = toolbarRoot.findViewById(R.id.toolbar_title);
        if (toolbar != null) {
            activity.setSupportActionBar(toolbar);
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
        }
        if (titleView != null) {
            titleView.setText(getTitleText());
        }
    }

    public String getTitleText() {
        return "";
    }

    @Override
    public void setLoading(boolean isVisible) {
        // Hiding a loader that is currently visible plays the fade first; hiding one that is
        // already GONE skips the animation.
        if (!isVisible && loadingInitView.getVisibility() == View.VISIBLE) {
            loadingInitView.startAnimation(transAnimation);
        }
        loadingInitView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError() {

    }

    @Override
    public void setVisible(boolean isVisible) {
        // The stub is inflated on the first call only, and later calls reuse noDataView. Clicking
        // it while offline swaps to the network-error view. Clicking it while online hides the
        // error view, shows the full-page loader and calls showLoading to reload.
        if (noDataView == null) {
            noDataView = noDataStub.inflate().findViewById(R.id.view_no_data);
            noDataView.setOnClickListener(v -> {
                boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable();
                if (!isNetworkAvailable) {
                    setVisible(false);
                    setRefreshing(true);
                    return;
                }
                setRefreshing(false);
                setLoading(true);
                showLoading();
            });
        }
        noDataView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefreshing(boolean isVisible) {
        // Same lazy inflation as setVisible. Clicks are ignored while offline; once online, a
        // click hides the error view and restarts loading through showLoading.
        if (netErrorView == null) {
            netErrorView = netStub.inflate().findViewById(R.id.view_net_error);
            netErrorView.setOnClickListener(v -> {
                boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable();
                if (!isNetworkAvailable) {
                    return;
                }
                setRefreshing(false);
                setLoading(true);
                showLoading();
            });
        }
        netErrorView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTransLoading(boolean show) {
        // Inflated on first use; visibility and the view's own loading state are switched
        // together.
        if (loadingTransView == null) {
            loadingTransView = transLoading.inflate().findViewById(R.id.view_trans_loading);
        }
        loadingTransView.setVisibility(show ? View.VISIBLE : View.GONE);
        loadingTransView.setLoading(show);
    }

    @Override
    public void hideLoading() {
        setLoading(false);
    }

    /**
     * Return true to swallow every click passed to onClick before any debouncing.
     */
    public boolean interceptClick() {
        return false;
    }

    /**
     * Adds the subclass layout as children of the content container, because attachToRoot is true.
     */
    public void inflateContent(ViewGroup contentLayout) {
        LayoutInflater.from(activity).inflate(getContentLayoutId(), contentLayout, true);
    }

    public void showNoDataView(boolean isVisible, int image) {
        // setVisible runs first so noDataView exists before the image is set; the image is applied
        // only when showing.
        setVisible(isVisible);
        if (isVisible) {
            noDataView.setNoDataView(image);
        }
    }

    public void onViewReady(View view) {
    }

    @Override
    public void onFinish2() {

    }

    @Override
    public abstract void showLoading();

    public void onClick(View v) {
        if (interceptClick()) {
            return;
        }
        // Debounced per view id through ClickUtils, with a listener bound to this fragment.
        ClickUtils.clickDebounceById(v, new FragmentClickListener(this));
    }

    /**
     * A click that passed the debounce; subclasses handle it here.
     */
    public void onViewClick(View v) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be an RxAppCompatActivity for this cast to succeed.
        activity = (RxAppCompatActivity) getActivity();
        transAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out_home);
        ARouter.getInstance().inject(this);
        // Paired with the unregister in onDestroy; onEvent below is the subscriber method.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Root layout supplying the stubs and containers that initViews looks up by id.
        mView = inflater.inflate(R.layout.fragment_root1, container, false);
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public <T> void onEvent(EventMessage<T> event) {
        // Code 9000 opens the loading dialog. Code 9001 closes it and also hides the full-page
        // loader. Other codes are ignored. Delivery is on the main thread.
        if (event.getCode() == 9000) {
            showLoadingDialog();
        }
        if (event.getCode() == 9001) {
            dismissLoadingDialog();
            setLoading(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchHidden(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        // resume is cleared before dispatching, which makes isVisibleToUser false, so a fragment
        // that was reported visible gets onLazyLoadInterrupted.
        resume = false;
        dispatchVisibility(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // resume is set before dispatching so that isVisibleToUser can pass.
        resume = true;
        dispatchVisibility(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // Order is views, then listeners, then the first load; showError runs after either path.
        initViews(mView);
        initListeners(mView);
        // On the lazy path, lazyLoad proceeds only if setUserVisibleHint(true) already arrived;
        // otherwise a later hint triggers it.
        if (isLazyLoadEnabled()) {
            lazyLoad();
        } else {
            onFinish2();
            showLoading();
        }
        showError();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isViewVisable = isVisibleToUser;
        // The hint is also pushed to child BaseFragments through dispatchResumeState.
        dispatchResumeState(isVisibleToUser);
        // This may run before the view exists; lazyLoad then does nothing, because isViewCreated
        // is still false.
        if (isLazyLoadEnabled() && isViewVisable) {
            lazyLoad();
        }

    }

    private Boolean isResumedState() {
        return resume;
    }

    public Boolean isVisibleToUser() {
        // True only when the fragment is resumed, the user-visible hint is set and the fragment is
        // not hidden.
        return (isResumedState() && getUserVisibleHint() && !hidden);
    }

    private void lazyLoad() {
        Logger.debug("MYTAG", "lazyLoad start...");
        Logger.debug("MYTAG", "isViewCreated:" + isViewCreated);
        Logger.debug("MYTAG", "isViewVisable" + isViewVisable);
        // Example: the hint arrives true before the view exists, so this check is skipped.
        // onViewCreated then sets isViewCreated and calls lazyLoad again. Both flags are now true,
        // so onFinish2 and showLoading run and both flags reset.
        if (isViewCreated && isViewVisable) {
            onFinish2();

            showLoading();
            isViewCreated = false; // 视图加载完成之后可以改成false了,如果为false，setUserVisibleHint再次触发时，并不会自动调用lazyLoad方法
            isViewVisable = false;
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing) {
            loadingDialog.dismissDialog();
        }
    }

    /**
     * Runs this fragment's visibility check, then repeats it recursively for each child
     * BaseFragment; children are read only while this fragment is added.
     */
    private void dispatchResumeState(Boolean resume) {
        dispatchVisibility(resume);
        if (isAdded()) {
            for (Fragment f : getChildFragmentManager().getFragments()) {
                if (f instanceof BaseFragment) {
                    ((BaseFragment) f).dispatchResumeState(resume);
                }
            }
        }
    }

    public boolean hasLazyLoaded = false;

    /**
     * hasLazyLoaded records whether onPendingVisible was reported. Example: onResume with the hint
     * true and not hidden calls onPendingVisible and sets the flag. A second onResume returns
     * early. onPause makes isVisibleToUser false, which calls onLazyLoadInterrupted and clears the
     * flag.
     */
    private void dispatchVisibility(Boolean mResumed) {
        if (hasLazyLoaded) {
            // Has lazy loaded already
            if (mResumed) {
                // While resumed, nothing todo
                return;
            }

            // Call while be hidden/paused, and check the real visibility
            if (!isVisibleToUser()) {
                onLazyLoadInterrupted();
                // reset flag
                hasLazyLoaded = false;
            }
        } else {
            if (!mResumed) {
                // Not ready to lazy load
                return;
            }

            // Call while be shown/resume, and check the real visibility
            if (isVisibleToUser()) {
                onPendingVisible(pendingVisible);
                hasLazyLoaded = true;
            }
        }
    }

    /**
     * Passed to onPendingVisible when the fragment becomes truly visible.
     */
    public boolean pendingVisible = false;

    private void dispatchHidden(boolean hidden) {
        // The state is stored before dispatching so isVisibleToUser sees it; each child
        // BaseFragment receives the same hidden value.
        this.hidden = hidden;
        dispatchVisibility(!hidden);
        // Should dispatch the event to the children
        if (isAdded()) {
            for (Fragment f : getChildFragmentManager().getFragments()) {
                if (f instanceof BaseFragment) {
                    ((BaseFragment) f).dispatchHidden(hidden);
                }
            }
        }
    }

}
