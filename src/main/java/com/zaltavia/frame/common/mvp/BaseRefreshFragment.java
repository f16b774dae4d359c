/*
 * Fragment version of the list-view base. Every ListDataView callback here is an empty default,
 * and setupView hands the view to initViews after the superclass has set it up.
 */
package com.zaltavia.frame.common.mvp;

import android.view.View;

import com.app.frame.common.mvp.model.BaseModel;
import com.app.frame.common.mvp.presenter.BaseRefreshPresenter;
import app.base.view.ListDataView;

/**
 * @Description 带刷新功能的基类Fragment
 */

public abstract class BaseRefreshFragment<M extends BaseModel,V extends ListDataView<T>,P extends BaseRefreshPresenter<M,V,T>,T> extends BaseMvpFragment<M,V,P> implements ListDataView<T> {

    @Override
    public void setupView(View view) {
        super.setupView(view);

        initViews(view);
    }

    public abstract int getLayoutId();
    /**
     * Runs on each setupView call, after the superclass setup; the default does nothing.
     */
    public void initViews(View view){}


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
