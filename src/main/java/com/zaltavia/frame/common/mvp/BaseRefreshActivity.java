/*
 * Adds the list-view callbacks to the presenter-bound activity as empty defaults, so subclasses
 * override only the refresh and load-more hooks they need. Once the superclass has handled the
 * custom title, refreshData is called as a first-load hook.
 */
package com.zaltavia.frame.common.mvp;

import com.app.frame.common.mvp.model.BaseModel;
import com.app.frame.common.mvp.presenter.BaseRefreshPresenter;
import app.base.view.ListDataView;

/**
 * @Description 基类Activity
 */

public abstract class BaseRefreshActivity<M extends BaseModel,V extends ListDataView<T>,P extends BaseRefreshPresenter<M,V,T>,T> extends BaseMvpActivity<M,V,P> implements ListDataView<T> {

    @Override
    public void getCustomTitle() {
        super.getCustomTitle();

        refreshData();
    }

    /**
     * Empty by default; subclasses put their initial data request here.
     */
    public void  refreshData(){}

    public abstract int getToolbarLayout();

    @Override
    public void setRefreshEnabled(boolean flag) {

    }

    @Override
    public void setLoadMoreEnabled(boolean flag) {

    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void finishLoadMore() {

    }

    @Override
    public void autoRefresh() {

    }
}
