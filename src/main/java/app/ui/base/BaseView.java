package app.ui.base;

import android.content.Context;

/**
 * Contract a view offers so callers can drive its error, loading, refresh, translucent loading and
 * visible states.
 */
public interface BaseView {

    void showError();

    void showLoading();

    void setLoading(boolean loading);

    void hideLoading();

    void setRefreshing(boolean refreshing);

    void setTransLoading(boolean show);

    void setVisible(boolean visible);

    Context getContext();

    void onFinish2();
}
