/*
 * On submit, rounds the coin balance down to a whole unit of the exchange rate divided by 100,
 * stores it on the activity, then either sends the exchange through the view model or toasts that
 * the balance is too low.
 */
package app.mine.listener;

import android.view.View;

import app.util.RewardTextMapper;
import app.util.ToastUtils;

import com.zaltavia.module_mine.activity.ExchangeCoinsActivity;

public final class ExchangeCoinsSubmitClickListener implements View.OnClickListener {

    public final ExchangeCoinsActivity activity;

    public ExchangeCoinsSubmitClickListener(ExchangeCoinsActivity activity){
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {

        // Round down to a multiple of (rate / 100)
        activity.setExchangeCoins(activity.getCoins()-activity.getCoins()
                % (activity.getExchangeRate()/100));

        // Example: 1234 coins at rate 1000 gives a unit of 10, so 1230 is stored and sent; the
        // rate divided by 100 must not be zero.
        if (activity.getCoins()/(activity.getExchangeRate()/100)>0){
            activity.viewModel.exchange(activity.getExchangeCoins());
        }else {
            ToastUtils.showToast(RewardTextMapper.mapCodeToLabel("jb_j")
                    + RewardTextMapper.mapCodeToLabel("jb_b")
                    + "数额不够了，快去赚取吧！");
        }

    }
}
