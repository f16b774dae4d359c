package com.app.frame.common.mvvm.view;

import android.content.Context;

/**
 * What BaseActivity offers to drive its loading, error, no-data and translucent loading views.
 */
public interface BaseView {
    void showError();

    void showLoading();

    void setLoading(boolean loading);

    void hideLoading();

    void setRefreshing(boolean refreshing);

    void setTransLoading(boolean show);

    void setNoDataVisible(boolean visible);

    Context getContext();

    void onFinish2();
}
