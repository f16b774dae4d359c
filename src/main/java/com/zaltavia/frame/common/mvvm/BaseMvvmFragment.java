/*
 * Fragment base that replaces BaseFragment's plain content inflation with a data-binding layout
 * and a ViewModel. BaseFragment.initViews calls inflateContent during onViewCreated. Here that
 * call inflates the binding into the content container and creates the ViewModel through
 * ViewModelProvider. It then binds the ViewModel, registers UI-event observers on the view
 * lifecycle and calls initData. Cancelling the loading dialog clears the ViewModel.
 */
package com.zaltavia.frame.common.mvvm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.observer.FragmentLoadingObserver;
import app.base.observer.FragmentTransLoadingObserver;
import app.base.observer.FragmentDialogObserver;
import app.base.observer.FragmentFlagObserver;
import app.base.observer.FragmentStateObserver;
import app.base.observer.FragmentNavigationObserver;
import app.base.observer.FragmentFinishObserver;
import app.base.observer.FragmentBackObserver;
import app.base.observer.FragmentClickObserver;

import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel;

public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment {

    public V binding;
    public VM viewModel;
    public int variableId;

    /**
     * 初始化ViewDataBinding
     */
    private void initBinding() {
        // The binding already exists here, because inflateContent inflates it before calling
        // initBinding. The ViewModel is then added as an observer of the fragment's own lifecycle,
        // not the view's.
        viewModel = createViewModel();
        variableId = getVariableId();
        if (binding != null) {
            binding.setVariable(variableId, viewModel);
        }
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
    }

    /**
     * 创建ViewModel
     */
    public VM createViewModel() {
        // Scoped to this fragment, so the same instance is returned for this fragment and class
        // while it is stored.
        return new ViewModelProvider(this, getViewModelFactory()).get(getViewModelClass());
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    public void observeViewModel() {

        // The owner is the fragment's view lifecycle, so observers go away with the view.
        viewModel.getUiChange().getLoadingEvent().observe(getViewLifecycleOwner(), new FragmentLoadingObserver(this));
        viewModel.getUiChange().getTransLoadingEvent().observe(getViewLifecycleOwner(), new FragmentTransLoadingObserver(this));
        viewModel.getUiChange().getDialogEvent().observe(getViewLifecycleOwner(), new FragmentDialogObserver(this));
        viewModel.getUiChange().getFlagEvent().observe(getViewLifecycleOwner(), new FragmentFlagObserver(this));
        viewModel.getUiChange().getRefreshEvent().observe(getViewLifecycleOwner(), new FragmentStateObserver(this));
        viewModel.getUiChange().getNavigationEvent().observe(getViewLifecycleOwner(), new FragmentNavigationObserver(this));
        viewModel.getUiChange().getFinishEvent().observe(getViewLifecycleOwner(), new FragmentFinishObserver(this));
        viewModel.getUiChange().getBackEvent().observe(getViewLifecycleOwner(), new FragmentBackObserver(this));
        viewModel.getUiChange().getClickEvent().observe(getViewLifecycleOwner(), new FragmentClickObserver(this));
    }

    public abstract Class<VM> getViewModelClass();

    public abstract ViewModelProvider.Factory getViewModelFactory();

    public abstract int getVariableId();

    @Override
    public void inflateContent(ViewGroup contentLayout) {
        // Runs inside initViews, so initData executes before initListeners and before the first
        // showLoading in onViewCreated. getViewLifecycleOwner is valid here, because the view has
        // already been created.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), getContentLayoutId(), contentLayout, true);
        // 初始化Databinding和ViewModel方法
        initBinding();
        observeViewModel();
        initData();
    }

    public abstract void initData();

    @Override
    public void onCancelLoading() {
        // Set in BaseFragment.showLoadingDialog as the dialog's cancel listener.
        viewModel.onCleared();

    }

    /**
     * 跳转页面
     *
     * @param bundle      跳转所携带的信息
     * @param clz         所跳转的目的Activity类
     */
    public void startActivityWithBundle(Class<?> clz, Bundle bundle) {
        // Uses the activity captured in onCreate as the Intent context; a null bundle adds no
        // extras.
        Intent intent = new Intent(activity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

}
