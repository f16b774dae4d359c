/*
 * Keeps the exchange screen's coin count and tv_coins text in step with each user info update.
 */
package app.mine.listener

import android.widget.TextView
import androidx.lifecycle.Observer
import com.zaltavia.frame.api.bean.UserBaseInfoRsp
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.activity.ExchangeCoinsActivity

class CoinBalanceObserver(val activity: ExchangeCoinsActivity) : Observer<UserBaseInfoRsp.BusData> {
    override fun onChanged(it: UserBaseInfoRsp.BusData) {
        // toInt throws on a string that is not an integer, such as "12.5", and then tv_coins keeps
        // its old text.
        activity.coins = it.coin_balance.toInt()
        val mTvCoins: TextView = activity.findViewById(R.id.tv_coins)
        mTvCoins.text = it.coin_balance
    }
}
