/*
 * Starts the coin exchange screen from the income detail screen on click with an explicit intent;
 * the income detail screen is not finished.
 */
package app.mine.listener;

import android.content.Intent;
import android.view.View;

import com.zaltavia.module_mine.activity.ExchangeCoinsActivity;
import com.zaltavia.module_mine.activity.IncomeDetailActivity;

public final class OpenExchangeCoinsClickListener implements View.OnClickListener {

    public final IncomeDetailActivity activity;

    public OpenExchangeCoinsClickListener(IncomeDetailActivity activity){
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, ExchangeCoinsActivity.class);
        // No extras are passed, so the exchange screen must load its own coin and rate data.
        activity.startActivity(intent);
    }
}
