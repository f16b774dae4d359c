/*
 * Binds an injected presenter to this activity's lifecycle. initView runs first, then the activity
 * is attached as the presenter's view, and only then does the superclass onCreate run. The
 * presenter is detached after the superclass onDestroy.
 */
package com.zaltavia.frame.common.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.app.frame.common.mvp.model.BaseModel;
import com.app.frame.common.mvp.presenter.BasePresenter;

import javax.inject.Inject;

public abstract class BaseMvpActivity<M extends BaseModel, V, P extends BasePresenter<M, V>> extends BaseActivity {
    
    @Inject
    public P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        initView();

        // The injected field can be null, and attach and detach are then skipped.
        if(presenter!=null){
            presenter.attachView((V) this);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(presenter!=null){
            presenter.detachView();
        }
    }

    public abstract void initView();
}
