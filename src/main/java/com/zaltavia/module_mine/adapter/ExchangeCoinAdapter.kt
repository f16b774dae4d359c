/*
 * Binds each exchange history entry to the shared record row layout. LoadMoreModule gives the list
 * the adapter library's load-more support.
 */
package com.zaltavia.module_mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.data.CoinsHistoryRecordListData

/**
 * The coin exchange history: coins given, yuan received, when.
 */
class ExchangeCoinAdapter(list: ArrayList<CoinsHistoryRecordListData.History>) :
    BaseQuickAdapter<CoinsHistoryRecordListData.History, BaseViewHolder>(R.layout.item_mine_record, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CoinsHistoryRecordListData.History) {
        // Coins show as spent and yuan as gained: coin_count 100 with amount "0.12" shows "-100"
        // and "+0.12元".
        holder.setText(R.id.tv_record_title, "-" + item.coin_count)
            .setText(R.id.tv_record_time, item.create_time)
            .setText(R.id.tv_record_amount, "+" + item.amount + "元")
    }
}
