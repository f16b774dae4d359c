/*
 * Applies each emitted coin-history payload to ExchangeCoinsActivity: it stores the exchange rate
 * on the activity, shows it in the rate label, and passes the history list to the activity.
 */
package app.mine.listener

import android.widget.TextView
import androidx.lifecycle.Observer
import app.util.RewardTextMapper
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.activity.ExchangeCoinsActivity
import com.zaltavia.module_mine.data.CoinsHistoryRecordListData

class ExchangeCoinsObserver(val activity: ExchangeCoinsActivity) : Observer<CoinsHistoryRecordListData.BusData> {

    override fun onChanged(data: CoinsHistoryRecordListData.BusData) {

        //设置数据
        activity.exchangeRate = data.exchangeRate
        activity.findViewById<TextView>(R.id.tv_change_rate).text = "汇率：${data.exchangeRate}${RewardTextMapper.mapCodeToLabel("jb_j")}${RewardTextMapper.mapCodeToLabel("jb_b")}=1元"
        // Passes the history with false as the second argument of the activity's setListData.
        activity.setListData(data.history, false)

    }

}
