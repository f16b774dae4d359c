/*
 * Fills the shared record row with each record's title, time and amount, and takes load-more
 * support from LoadMoreModule. No list is passed in, so the items arrive later.
 */
package com.zaltavia.module_mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.data.IncomeRecordListData

/**
 * One income record: what it was, when, and the signed amount.
 */
class RecordListAdapter : BaseQuickAdapter<IncomeRecordListData.Record, BaseViewHolder>(R.layout.item_mine_record), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: IncomeRecordListData.Record) {
        holder.setText(R.id.tv_record_title, item.title)
            .setText(R.id.tv_record_time, item.create_time)
            .setText(R.id.tv_record_amount, item.amount)
    }
}
