/*
 * Activity base that wires a data-binding layout to a ViewModel. initContent sets the content view
 * through DataBindingUtil and obtains the ViewModel from a ViewModelProvider using the subclass's
 * class and factory. It binds the ViewModel under getVariableId, registers it as a lifecycle
 * observer, subscribes observers to each UI event the ViewModel exposes, and then calls initData.
 * The binding is released in onDestroy, and a dismissed dialog clears the ViewModel.
 */
package com.zaltavia.frame.common.mvvm;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.observer.ActivityClickObserver;
import app.base.observer.ActivityProgressObserver;
import app.base.observer.ActivityTransLoadingObserver;
import app.base.observer.ActivityDialogObserver;
import app.base.observer.ActivityFlagObserver;
import app.base.observer.ActivityRefreshObserver;
import app.base.observer.ActivityNavigationObserver;
import app.base.observer.ActivityFinishObserver;
import app.base.observer.ActivityBackObserver;
import app.base.observer.ActivityLoadingObserver;

import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel;

public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {
    public V binding;
    public VM viewModel;
    public int variableId;

    @Override
    public void onFinish2() {
    }

    @Override
    public void showError() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * 初始化ViewDataBinding
     */
    private void initBinding() {
        // getLayoutId comes from BaseActivity; setVariable is skipped when no binding was
        // produced.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        variableId = getVariableId();
        // clearHandlerCallbacks returns the ViewModel used below, which must be set before
        // setVariable and addObserver.
        viewModel = clearHandlerCallbacks();
        if (binding != null) {
            binding.setVariable(variableId, viewModel);
        }
        //让viewModel拥有自动感知生命周期的能力
        getLifecycle().addObserver(viewModel);
    }

    /**
     * 创建ViewModel
     */
    public VM clearHandlerCallbacks() {
        // ViewModelProvider returns the instance already stored for this activity and class, or
        // builds one with the factory.
        return new ViewModelProvider(this, getViewModelFactory()).get(getViewModelClass());
    }

    /**
     * 注册UI事件
     */
    public void observeViewModel() {

        // The loading event has two observers, so each emission reaches both
        // ActivityLoadingObserver and ActivityProgressObserver.
        viewModel.getUiChange().getLoadingEvent().observe(this, new ActivityLoadingObserver(this));
        viewModel.getUiChange().getLoadingEvent().observe(this, new ActivityProgressObserver(this));
        viewModel.getUiChange().getTransLoadingEvent().observe(this, new ActivityTransLoadingObserver(this));
        viewModel.getUiChange().getDialogEvent().observe(this, new ActivityDialogObserver(this));
        viewModel.getUiChange().getFlagEvent().observe(this, new ActivityFlagObserver(this));
        viewModel.getUiChange().getRefreshEvent().observe(this, new ActivityRefreshObserver(this));
        viewModel.getUiChange().getNavigationEvent().observe(this, new ActivityNavigationObserver(this));
        viewModel.getUiChange().getFinishEvent().observe(this, new ActivityFinishObserver(this));
        viewModel.getUiChange().getBackEvent().observe(this, new ActivityBackObserver(this));
        viewModel.getUiChange().getClickEvent().observe(this, new ActivityClickObserver(this));
    }

    /**
     * 跳转页面
     *
     * @param bundle      跳转所携带的信息
     * @param clz         所跳转的目的Activity类
     */
    public void startActivityWithBundle(Class<?> clz, Bundle bundle) {
        // A null bundle starts the activity with no extras.
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            //解除Databinding框架与Activity的绑定
            binding.unbind();
        }
    }

    @Override
    public void onDialogDismissed() {
        // Called on dialog dismissal and invokes the ViewModel's onCleared directly.
        viewModel.onCleared();
    }

    public abstract int getVariableId();

    public abstract Class<VM> getViewModelClass();

    public abstract ViewModelProvider.Factory getViewModelFactory();

    /**
     * Order matters: observeViewModel dereferences viewModel, so initBinding runs first, and
     * initData runs last, after the observers are registered.
     */
    @Override
    public void initContent() {
        //私有的，初始化Databinding和ViewModel方法
        initBinding();
        //初始化通知
        observeViewModel();
        //让子类实现此接口可以进行网络请求或者页面数据填充的重写方法
        initData();
    }

    /**
     * 让子类实现此抽象方法可以进行网络请求等一系列的还没数据的请求动作
     */
    public abstract void initData();
}
