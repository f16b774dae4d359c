package com.zaltavia.frame.common.mvvm;

/**
 * Base of the web pages: initView finds the views, initWebView sets up the web view, loadData
 * loads the page (after BaseActivity has inflated the layout).
 */
public abstract class BaseWebActivity extends BaseActivity {

    /** Whether a swipe may close the page; a page that keeps the user on it returns false. */
    public boolean canSwipeBack() {
        return true;
    }

    public void initView() {
    }

    public void initWebView() {
    }

    public void loadData() {
    }

    @Override
    public void onFinish2() {
        initView();
        initWebView();
    }

    @Override
    public void showLoading() {
        loadData();
    }
}
