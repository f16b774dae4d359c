/*
 * Activity base for list screens that adds pull-to-refresh, load-more and paging on top of
 * BaseMvvmActivity. After the parent sets up the binding, ViewModel, observers and initData,
 * initContent builds the refresh layout and adapter from subclass factories. It then wraps both in
 * a SmartRefreshHelper. Refresh-state events from the ViewModel are forwarded to that helper, and
 * setListData applies one page of results and advances the ViewModel's page counters.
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

public abstract class BaseMvvmRefreshActivity<V extends ViewDataBinding, VM extends BaseRefreshViewModel> extends BaseMvvmActivity<V, VM> {

    public SmartRefreshLayout refreshLayout;
    public BaseQuickAdapter adapter;
    public SmartRefreshHelper refreshHelper;

    /**
     * Registered during super.initContent, before refreshHelper is built; each lambda reads
     * refreshHelper when its event fires, not when it is registered.
     */
    private void observeRefreshState() {
        viewModel.getRefreshUiChange().getAutoRefreshEvent().observe(this, unused -> refreshHelper.autoRefresh());
        viewModel.getRefreshUiChange().getStopRefreshEvent().observe(this, unused -> refreshHelper.stopRefresh());
        viewModel.getRefreshUiChange().getLoadMoreCompleteEvent().observe(this, unused -> refreshHelper.loadMoreComplete());
        viewModel.getRefreshUiChange().getLoadMoreFailEvent().observe(this, unused -> refreshHelper.loadMoreFail());
        viewModel.getRefreshUiChange().getLoadMoreEndEvent().observe(this, unused -> refreshHelper.loadMoreEnd());
    }


    @Override
    public void observeViewModel() {
        super.observeViewModel();
        observeRefreshState();
    }

    public abstract SmartRefreshLayout createRefreshLayout();

    public abstract BaseQuickAdapter createAdapter();


    /**
     * The adapter's load-more module is switched on and given a listener only when the ViewModel
     * enables load-more. The listener disables pull-to-refresh before asking the ViewModel for the
     * next page.
     */
    public void initAdapter(){
        adapter = createAdapter();
        if (adapter != null) {
            if (viewModel.isEnableLoadMore()) {
                adapter.getLoadMoreModule().setEnableLoadMore(viewModel.isEnableLoadMore());
                adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                    if (refreshLayout != null) {
                        refreshLayout.setEnableRefresh(false);
                    }
                    viewModel.loadMore();
                });
            }
            createEmptyView(adapter);
        }
    }


    public void initRefreshLayout(){
        refreshLayout = createRefreshLayout();
        if (refreshLayout != null) {
            // A refresh turns off adapter load-more, then asks the ViewModel to reload.
            refreshLayout.setOnRefreshListener(refresh -> {
                if (adapter != null)
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                // Schedules the header to finish as unsuccessful after 15 000 ms, with noMoreData
                // false, so the spinner ends even if no stop event arrives.
                refresh.finishRefresh(15 * 1000, false, false);
                viewModel.refreshData();
            });
        }
    }

    @Override
    public void initContent() {
        super.initContent();
        initRefreshLayout();
        initAdapter();

        // refreshLayout or adapter may be null here if a subclass factory returns null.
        refreshHelper = new SmartRefreshHelper(refreshLayout, viewModel.isEnableRefresh(), adapter, viewModel.isEnableLoadMore());

    }

    private View createEmptyView(BaseQuickAdapter adapter) {
        // Inflated with no parent; tapping it shows the full-page loader and calls showLoading.
        // Header views stay shown alongside the empty view and are laid out as a flow.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_no_data, null);
        emptyView.findViewById(R.id.ll_no_data_root).setOnClickListener(v -> {
            setLoading(true);
            showLoading();
        });
        adapter.setEmptyView(emptyView);
        adapter.setHeaderWithEmptyEnable(true);
        adapter.setHeaderViewAsFlow(true);
        return emptyView;
    }

    public <T> void setListData(List<T> list, boolean havePage) {
        // Page 1 replaces the list, resets lastPage to 1 and stops the refresh; later pages
        // append. Example: page 1 with havePage true replaces the list, completes load-more, and
        // moves page and lastPage to 2. The next call appends and moves both to 3. havePage false
        // marks the end of the data.
        if (viewModel.page == 1) {
            viewModel.lastPage = viewModel.page;
            adapter.setNewInstance(list);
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
