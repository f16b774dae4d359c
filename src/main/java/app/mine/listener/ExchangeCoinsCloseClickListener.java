/*
 * Closes the coin exchange screen on click by finishing the activity passed to the constructor;
 * the clicked view is ignored.
 */
package app.mine.listener;

import android.view.View;

import com.zaltavia.module_mine.activity.ExchangeCoinsActivity;

public final class ExchangeCoinsCloseClickListener implements View.OnClickListener {
    public final ExchangeCoinsActivity activity;

    public ExchangeCoinsCloseClickListener(ExchangeCoinsActivity activity){
        this.activity=activity;
    }
    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
