package app.base.view;

import android.content.Context;

/**
 * Combines the refresh, dialog, network-error and load-more contracts with page-state methods and
 * a Context.
 */
public interface PageView extends RefreshView, DialogView, NetworkErrorView, LoadMoreView {

    void showLoading();
    void hideLoading();
    void showContent();
    void showError();
    Context getContext();

}
