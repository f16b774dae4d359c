/*
 * After an exchange result is posted, reloads the activity's list from its first page and shows
 * the success dialog with the returned amount and the exchanged coin count.
 */
package app.mine.listener;

import androidx.lifecycle.Observer;

import app.mine.dialog.ExchangeSuccessDialog;

import com.zaltavia.module_mine.activity.ExchangeCoinsActivity;
import com.zaltavia.module_mine.data.ExchangeCoinsData;

public final class ExchangeCoinsDataObserver implements Observer<ExchangeCoinsData.BusData> {

    public final ExchangeCoinsActivity activity;

    public ExchangeCoinsDataObserver(ExchangeCoinsActivity activity){
        this.activity=activity;
    }

    @Override
    public final void onChanged(ExchangeCoinsData.BusData t) {
        activity.viewModel.reset();
        activity.viewModel.loadFirstPage();
        activity.viewModel.pageState = 1;
        // getExchangeCoins returns the rounded count the submit listener stored just before it
        // sent the exchange request.
        ExchangeSuccessDialog.INSTANCE.show(activity,t.getAmount(),activity.getExchangeCoins());
    }
}
