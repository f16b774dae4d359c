/*
 * Shows each emitted user-info payload on IncomeDetailActivity: coin_balance goes to the coins
 * text and balance to the balance text, each converted to a string through a template.
 */
package app.mine.listener

import android.widget.TextView
import androidx.lifecycle.Observer
import com.zaltavia.frame.api.bean.UserBaseInfoRsp
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.activity.IncomeDetailActivity

class UserInfoObserver(val activity: IncomeDetailActivity) :
    Observer<UserBaseInfoRsp.BusData> {

    override fun onChanged(data: UserBaseInfoRsp.BusData) {

        activity.findViewById<TextView>(R.id.tv_coins).text = "${data.coin_balance}"
        activity.findViewById<TextView>(R.id.tv_balance).text = "${data.balance}"

    }

}
