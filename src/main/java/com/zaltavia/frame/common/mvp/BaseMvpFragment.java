/*
 * Fragment counterpart of the presenter binding. After the superclass onCreate and initView, the
 * presenter is attached to mvpView. It is detached before the superclass onDestroy runs, which is
 * the reverse of the activity's order.
 */
package com.zaltavia.frame.common.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.app.frame.common.mvp.model.BaseModel;
import com.app.frame.common.mvp.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * @Description UI层
 */

public abstract class BaseMvpFragment<M extends BaseModel,V,P extends BasePresenter<M, V>> extends BaseFragment{

    @Inject
    public P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

        // A null check skips attach and detach when no presenter was injected.
        if(presenter!=null){
            presenter.attachView((V) mvpView);
        }
    }

    @Override
    public void onDestroy() {

        if(presenter!=null){
            presenter.detachView();
        }

        super.onDestroy();
    }

    public abstract void initView();

}
