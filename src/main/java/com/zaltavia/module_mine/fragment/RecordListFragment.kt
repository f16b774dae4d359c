/*
 * A refreshable record list whose type comes from its arguments. initData hands that type to the
 * RecordListViewModel and points both of the view model's LiveData at one observer. That observer
 * passes the rows to the base refresh fragment, along with whether more pages remain. The view
 * model comes from the shared MineModelFactory, and showLoading asks it for page one.
 */
package com.zaltavia.module_mine.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zaltavia.frame.common.mvvm.BaseMvvmRefreshFragment
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.adapter.RecordListAdapter
import com.zaltavia.module_mine.data.IncomeRecordListData
import com.zaltavia.module_mine.mvvm.factory.MineModelFactory
import com.zaltavia.module_mine.mvvm.viewmodel.RecordListViewModel

/**
 * One income detail tab: the cash records (type "1") or the coin records (type "2"), 15 a page.
 */
class RecordListFragment : BaseMvvmRefreshFragment<ViewDataBinding, RecordListViewModel>() {

    companion object {
        /**
         * The type travels in the arguments, so it survives when the fragment is recreated.
         */
        fun newInstance(type: String) = RecordListFragment().apply { arguments = Bundle().apply { putString("type", type) } }
    }

    override fun getContentLayoutId() = R.layout.fragment_record_list

    override fun getViewModelClass() = RecordListViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory = MineModelFactory.getInstance(requireActivity().application)

    override fun getVariableId() = 0

    override fun initData() {
        // Without a "type" argument the list falls back to "1".
        viewModel.type = requireArguments().getString("type", "1")
        // More pages remain while total exceeds 15 rows per page up to the current page. With
        // total 40, page 2 gives 40 > 30, so loading goes on; page 3 gives 40 > 45, false, so it
        // stops.
        val records = Observer<IncomeRecordListData> { setListData(it.busData.list, it.busData.total > viewModel.page * 15) }
        // Both streams are observed with viewLifecycleOwner, so the observers end with the view
        // rather than with the fragment.
        viewModel.incomeRecordData.observe(viewLifecycleOwner, records)
        viewModel.withdrawRecordData.observe(viewLifecycleOwner, records)
    }

    override fun createRefreshLayout(): SmartRefreshLayout = mView.findViewById(R.id.refresh)

    override fun createAdapter(): BaseQuickAdapter<*, *> = RecordListAdapter()

    override fun onFinish2() {
        val recycle = mView.findViewById<RecyclerView>(R.id.recycle)
        recycle.layoutManager = LinearLayoutManager(activity)
        recycle.adapter = adapter
    }

    override fun showLoading() {
        viewModel.refreshData()
    }
}
