/*
 * Fragment base for list pages that adds pull-to-refresh, load-more and paging on top of
 * BaseMvvmFragment. initViews first lets the parent inflate the binding, create the ViewModel,
 * register observers and call initData. It then builds the refresh layout and adapter from
 * subclass factories and wraps them in a SmartRefreshHelper. Refresh-state events from the
 * ViewModel are observed on the view lifecycle and forwarded to that helper. setListData applies a
 * page of results and advances the ViewModel's page counters.
 */
package com.zaltavia.frame.common.mvvm;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.observer.SmartRefreshHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltavia.frame.common.R;
import com.zaltavia.frame.common.mvvm.viewmodel.BaseRefreshViewModel;

import java.util.List;

public abstract class BaseMvvmRefreshFragment<V extends ViewDataBinding, VM extends BaseRefreshViewModel> extends BaseMvvmFragment<V, VM> {

    public SmartRefreshLayout refreshLayout;

    public BaseQuickAdapter adapter;

    public SmartRefreshHelper refreshHelper;

    @Override
    public void observeViewModel() {
        super.observeViewModel();

        observeRefreshState();
    }

    /**
     * Registered from super.initViews, before refreshHelper exists; each lambda reads
     * refreshHelper only when its event fires.
     */
    private void observeRefreshState() {
        viewModel.getRefreshUiChange().getAutoRefreshEvent().observe(getViewLifecycleOwner(), unused -> refreshHelper.autoRefresh());
        viewModel.getRefreshUiChange().getStopRefreshEvent().observe(getViewLifecycleOwner(), unused -> refreshHelper.stopRefresh());
        viewModel.getRefreshUiChange().getLoadMoreCompleteEvent().observe(getViewLifecycleOwner(), unused -> refreshHelper.loadMoreComplete());
        viewModel.getRefreshUiChange().getLoadMoreFailEvent().observe(getViewLifecycleOwner(), unused -> refreshHelper.loadMoreFail());
        viewModel.getRefreshUiChange().getLoadMoreEndEvent().observe(getViewLifecycleOwner(), unused -> refreshHelper.loadMoreEnd());
    }

    public abstract SmartRefreshLayout createRefreshLayout();

    public abstract BaseQuickAdapter createAdapter();


    public void initRefreshLayout(){
        refreshLayout = createRefreshLayout();
        if (refreshLayout != null) {
            // A refresh disables adapter load-more and schedules an unsuccessful finish after 15
            // 000 ms in case no stop arrives. It then asks the ViewModel to reload.
            refreshLayout.setOnRefreshListener(refresh -> {
                if (adapter != null)
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                refresh.finishRefresh(15 * 1000, false, false);
                viewModel.refreshData();
            });
            // The layout's own load-more disables refresh, schedules finishLoadMore after 15 000
            // ms and requests the next page from the ViewModel.
            refreshLayout.setOnLoadMoreListener(refresh -> {
                refreshLayout.setEnableRefresh(false);
                refresh.finishLoadMore(15 * 1000);
                viewModel.loadMore();
            });
        }
    }

    /**
     * When createAdapter returns an adapter, refreshLayout may still be null, and it is only
     * touched when present. Load-more is enabled from the view model, and the listener is
     * attached either way.
     */
    public void initAdapter(){
        adapter = createAdapter();
        if (adapter != null) {
            // When an adapter exists, the layout's load-more is turned off, so paging goes through
            // the adapter's load-more module instead.
            if (refreshLayout != null)
                refreshLayout.setEnableLoadMore(false);
            adapter.getLoadMoreModule().setEnableLoadMore(viewModel.isEnableLoadMore());
            adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                if (refreshLayout != null) {
                    refreshLayout.setEnableRefresh(false);
                }
                viewModel.loadMore();
            });
            createEmptyView(adapter);
        }
    }

    @Override
    public void initViews(View view) {
        // Runs after the parent's initViews, so createRefreshLayout and createAdapter can use the
        // binding and the ViewModel.
        super.initViews(view);
        initRefreshLayout();
        initAdapter();

        // Built after both factories have run; either argument may be null.
        refreshHelper = new SmartRefreshHelper(refreshLayout, viewModel.isEnableRefresh(), adapter, viewModel.isEnableLoadMore());

    }

    private View createEmptyView(BaseQuickAdapter adapter) {
        // Inflated with no parent and set as the adapter's empty view; a tap shows the full-page
        // loader and calls showLoading to reload.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_no_data, null);
        emptyView.findViewById(R.id.ll_no_data_root).setOnClickListener(v -> {
            setLoading(true);
            showLoading();
        });
        adapter.setEmptyView(emptyView);
        return emptyView;
    }

    public <T> void setListData(List<T> list, boolean havePage) {
        // Page 1 replaces the list through setList, sets lastPage to 1 and stops the refresh;
        // other pages append. Both counters advance on every call. Example: page 3 with havePage
        // false appends the items and calls loadMoreEnd, then page becomes 4.
        if (viewModel.page == 1) {
            viewModel.lastPage = viewModel.page;
            adapter.setList(list);
            refreshHelper.stopRefresh();
        } else {
            adapter.addData(list);
        }

        if (havePage) {
            refreshHelper.loadMoreComplete();
        } else {// 不包含分页
            refreshHelper.loadMoreEnd();
        }
        viewModel.page++;
        viewModel.lastPage++;
    }

}
