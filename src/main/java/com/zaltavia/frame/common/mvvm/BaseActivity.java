/*
 * Supplies a shared activity shell: onCreate installs a root layout whose stubs hold a toolbar, a
 * content frame and lazily inflated initial-loading, translucent-loading, no-data and
 * network-error overlays. The subclass layout is inflated into the frame. The activity registers
 * with EventBus and ActivityManager2 on create and unregisters on destroy, where main-looper
 * Handler fields are also cleared by reflection. BaseView callbacks toggle the overlays, and
 * tapping the no-data or error page retries through showLoading when the network is up. Touches
 * outside a focused EditText hide the keyboard, and event codes 9000 and 9001 open and close a
 * loading dialog.
 */
package com.zaltavia.frame.common.mvvm;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.app.frame.common.event.entity.MessageEvent;
import app.common.frame.base.manager.ActivityManager2;
import com.app.frame.common.mvvm.view.BaseView;
import app.util.ClickUtils;
import app.util.NetworkUtils;
import app.util.ScreenUtils;
import com.jaeger.library.StatusBarUtil;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.zaltavia.frame.common.R;
import com.zaltavia.view.LoadingInitView;
import com.zaltavia.view.LoadingTransView;
import com.zaltavia.view.MyConstraintLayout;
import com.zaltavia.view.MyLinearLayout;
import com.zaltavia.view.MyRelativeLayout;
import com.zaltavia.view.MyTextView;
import com.zaltavia.view.NetErrorView;
import com.zaltavia.view.NoDataView;
import com.zaltavia.view.dialog.LoadingDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Field;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends RxAppCompatActivity implements BaseView {

    public static final String TAG = "BaseActivity";

    public FrameLayout contentLayout;
    public ViewGroup rootView;
    /**toolbar*/
    public Toolbar toolbar;

    public TextView titleView;

    /**加载框*/
    public LoadingInitView initLoadingView;

    public LoadingTransView transLoadingView;

    public Animation fadeOutAnimation;

    /**缺省页*/
    public NoDataView noDataView;

    /**错误页*/
    public NetErrorView netErrorView;
    //加载框
    public LoadingDialogFragment loadingDialog;

    /**
     * Found by initViews; each stub is inflated at most once, by the setter that first needs its
     * overlay.
     */
    public ViewStub initLoadingStub,transLoadingStub,errorStub,noDataStub;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.setContentView is needed because this class's own override only inflates into
        // contentLayout, which is still null at this point.
        super.setContentView(R.layout.activity_root1);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        //注册eventBus
        EventBus.getDefault().register(this);
        ActivityManager2.getInstance().addActivity(this);

        StatusBarUtil.setColor(this,getResources().getColor(R.color.colorPrimary));
        // The system content frame; inflateContent later moves the android.R.id.content id from it
        // to contentLayout.
        rootView = findViewById(android.R.id.content);

        fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out_home);

        // Order matters: initViews finds the stubs and contentLayout that initContent and
        // setLoading use. setLoading(isLoading()) always inflates the initial-loading overlay, so
        // initLoadingView is non-null from here on, which showLoadingDialog relies on.
        initViews();
        initContent();
        setLoading(isLoading());
        onFinish2();
        showError();
        // showLoading is abstract; subclasses start their first load here.
        showLoading();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

        if (null != fadeOutAnimation) {
            fadeOutAnimation.cancel();
        }
        clearHandlerCallbacks();
        //注销eventBus
        EventBus.getDefault().unregister(this);
        ActivityManager2.getInstance().removeActivity(this);
    }


    /**
     * 创建时是否显示初始加载页
     */
    public boolean isLoading(){
        return false;
    }

    /**
     * 是否拦截点击
     * true 为拦截
     */
    public boolean isClickIntercepted() {
        return false;
    }

    /**
     * 是否显示Toolbar
     * 默认显示
     */
    public boolean hasToolbar() {
        return true;
    }

    /**
     * An empty string keeps whatever title onTitleChanged receives.
     */
    public String getCustomTitle() {
        return "";
    }

    public abstract int getLayoutId();

    public int getMenuId() {
        return 0;
    }

    /**
     * Calls made before initViews sets contentLayout are ignored. Afterwards the layout replaces
     * the frame's children rather than the whole window.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResId) {

        if (contentLayout != null) {
            inflateContent(layoutResId);
        }
    }

    /**
     * 初始化控件
     */
    public void initViews() {
        ViewStub toolbarStub = findViewById(R.id.view_stub_toolbar);
        contentLayout = findViewById(R.id.view_stub_content);
        initLoadingStub = (ViewStub) findViewById(R.id.view_stub_init_loading);
        transLoadingStub = (ViewStub) findViewById(R.id.view_stub_trans_loading);
        errorStub = (ViewStub) findViewById(R.id.view_stub_error);
        noDataStub = (ViewStub) findViewById(R.id.view_stub_nodata);


        /********************************************************************************************************
         * 初始化toolbar
         *******************************************************************************************************/
        if (hasToolbar()) {
            // The toolbar is inflated only when hasToolbar is true, so toolbar and titleView stay
            // null otherwise; onTitleChanged checks for this.
            toolbarStub.setLayoutResource(getToolbarLayout());
            initToolbar(toolbarStub.inflate());
        }
    }

    public void initContent() {
        inflateContent(getLayoutId());
    }

    public int getToolbarLayout() {
        return R.layout.common_toolbar;
    }

    /**
     * 初始化toolbar
     */
    public void initToolbar(View root) {
        toolbar = root.findViewById(R.id.toolbar_root);
        titleView = root.findViewById(R.id.toolbar_title);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // The action bar's own title is hidden because the text is shown in titleView instead.
            Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            // The dialog is created once and reused; its dismiss callback forwards to
            // onDialogDismissed.
            loadingDialog = LoadingDialogFragment.newInstance();
            loadingDialog.setOnDismissCallback(this::onDialogDismissed);
        }
        // The dialog is shown only while the full-page initial loader is hidden, so the two are
        // not displayed together.
        if (initLoadingView.getVisibility() == View.GONE) {
            loadingDialog.showDialog(getSupportFragmentManager());
        }
    }

    public void onDialogDismissed() {
    }


    @Override
    public void showError() {

    }

    @Override
    public void onFinish2() {

    }

    //关闭loadingdialog
    public void dismissDialog() {
        // The showing flag prevents hiding a dialog that is not on screen.
        if (loadingDialog != null && loadingDialog.showing)
            loadingDialog.hideDialog();
    }


    private void inflateContent(@LayoutRes int layoutId) {
        // attachToRoot is false so layout params come from contentLayout. Old children are then
        // removed before adding, so repeated calls replace the content.
        View contentView = LayoutInflater.from(this).inflate(layoutId, contentLayout, false);
        // After this swap, android.R.id.content refers to the frame holding the subclass layout.
        contentLayout.setId(android.R.id.content);
        rootView.setId(View.NO_ID);
        contentLayout.removeAllViews();
        contentLayout.addView(contentView);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setLoading(boolean flag) {
        if (initLoadingView == null) {
            // A ViewStub can be inflated only once, so the overlay is kept in the field and later
            // calls only toggle its visibility.
            View view = initLoadingStub.inflate();
            initLoadingView = view.findViewById(R.id.view_init_loading);
        }
        // The fade plays only when hiding an overlay that is visible: setLoading(false) animates
        // while it is VISIBLE but not when it is already GONE.
        if (!flag && initLoadingView.getVisibility() == View.VISIBLE) {
            initLoadingView.startAnimation(fadeOutAnimation);
        }
        initLoadingView.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public abstract void showLoading();


    @Override
    public void hideLoading() {
        setLoading(false);
    }

    @Override
    public void setTransLoading(boolean flag) {
        if (transLoadingView == null) {
            View view = transLoadingStub.inflate();
            transLoadingView = view.findViewById(R.id.view_trans_loading);
        }
        transLoadingView.setVisibility(flag ? View.VISIBLE : View.GONE);
        // Both the visibility and the view's own loading state follow the flag.
        transLoadingView.setLoading(flag);
    }

    @Override
    public void setNoDataVisible(boolean flag) {
        if (noDataView == null) {
            View view = noDataStub.inflate();
            noDataView = view.findViewById(R.id.view_no_data);

            // Offline, the no-data page is replaced by the error page. Online, the error page is
            // hidden and the initial loader is shown before showLoading reloads.
            noDataView.setOnClickListener(view1 -> {
                if (!NetworkUtils.isNetworkAvailable()) {
                    //没有网络
                    setNoDataVisible(false);
                    setRefreshing(true);
                    return;
                } else {

                    setRefreshing(false);
                    setLoading(true);
                    showLoading();

                }
            });
        }
        noDataView.setVisibility(flag ? View.VISIBLE : View.GONE);


    }

    /**
     * This controls the network-error page, not a pull-to-refresh indicator.
     */
    @Override
    public void setRefreshing(boolean flag) {
        if (netErrorView == null) {
            View view = errorStub.inflate();
            netErrorView = view.findViewById(R.id.view_net_error);
            netErrorView.setOnClickListener(view1 -> {
                // Taps are ignored while offline, so the error page stays up.
                if (!NetworkUtils.isNetworkAvailable()) {
                    //没有网络
                    return;
                } else {

                    setRefreshing(false);
                    setLoading(true);
                    showLoading();
                }
            });
        }
        netErrorView.setVisibility(flag ? View.VISIBLE : View.GONE);

    }

    /**
     * 点击其他区域隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // Only ACTION_DOWN is examined, and it is then dispatched normally. Other actions go
            // straight to the window, falling back to onTouchEvent when no view consumes them.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (isOutsideEditText(v, ev)) {
                    View touchView = ScreenUtils.findTouchedView(getWindow().getDecorView(), (int) ev.getX(), (int) ev.getY());
                    // Touches that land on an EditText, a Button or the listed custom layouts and
                    // text view keep the keyboard open, so tapping another field or a control does
                    // not first dismiss it.
                    if (!(touchView instanceof EditText) && !(touchView instanceof MyLinearLayout) && !(touchView instanceof MyRelativeLayout) && !(touchView instanceof MyConstraintLayout) && !(touchView instanceof MyTextView) && !(touchView instanceof Button)) {
                        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (im != null)
                            im.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return super.dispatchTouchEvent(ev);
            }
            // 必不可少，否则所有的组件都不会有TouchEvent了
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
        } catch (IllegalArgumentException ignored) {
            // The exception is printed and the event then falls through to onTouchEvent.
            ignored.printStackTrace();
        }
        return onTouchEvent(ev);
    }

    public boolean isOutsideEditText(View v, MotionEvent ev) {
        // Window coordinates match ev.getX/getY for a whole-window touch, and the edges are
        // exclusive. With left 100 and width 200, x of 100 or 300 counts as outside and x of 150
        // as inside. Any focus that is not an EditText, including null, returns false.
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        }

        return false;
    }
    private void clearHandlerCallbacks() {
        try {
            // Only fields declared on the runtime class itself are scanned, not inherited ones.
            // Each Handler bound to the main looper has all of its pending callbacks and messages
            // removed.
            Field[] fields = this.getClass().getDeclaredFields();
            if (fields.length <= 0)
                return;
            for (Field field : fields) {
                field.setAccessible(true);
                if (Handler.class.isAssignableFrom(field.getType())) {
                    Handler handler = (Handler) field.get(this);
                    if (handler != null && handler.getLooper() == Looper.getMainLooper()) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    field.setAccessible(false);
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A menu id of 0 means no menu is inflated.
        if (getMenuId() != 0)
            getMenuInflater().inflate(getMenuId(), menu);
        return super.onCreateOptionsMenu(menu);
    }


    public void onClick(View view) {
        // Intercepted clicks are dropped; all others are debounced by view id before reaching
        // onClick2.
        if (!isClickIntercepted())
            ClickUtils.clickDebounceById(view, v -> onClick2(view));
    }

    public void onClick2(View view) {

    }

    /**
     * 接受EventBus消息，显示或关闭加载窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public <T> void onEvent(MessageEvent<T> messageEvent) {
        if (messageEvent.getCode() == 9000) {
            showLoadingDialog();
        }

        if (messageEvent.getCode() == 9001) {
            dismissDialog();
            // Closing also hides the initial-loading overlay, so one event ends both kinds of
            // loader.
            setLoading(false);
        }
    }

    @Override
    public void onTitleChanged(CharSequence text, int color) {
        super.onTitleChanged(text, color);
        if (titleView != null && !TextUtils.isEmpty(text))
            titleView.setText(text);
        // The custom title is applied last, so when it is non-empty it overrides the text passed
        // in.
        String customTitle = getCustomTitle();
        if (titleView != null && !TextUtils.isEmpty(customTitle))
            titleView.setText(customTitle);
    }
}
