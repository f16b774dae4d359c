/*
 * Checks the income detail page against exchanges made directly on the server: the balances at the
 * top, the cash and coin record tabs, and the links to withdraw and to exchange. The records
 * helper finds the RecordListFragment whose type argument matches and counts its adapter's rows.
 */
package com.zaltavia.module_mine.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.zaltavia.module_mine.R;
import com.zaltavia.module_mine.fragment.RecordListFragment;
import com.zaltavia.module_withdraw.activity.WithdrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.host.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class IncomeDetailActivityTest {

    /** How many records the tab of this type lists. */
    private static int records(IncomeDetailActivity a, String type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecordListFragment && type.equals(f.requireArguments().getString("type"))) {
                return ((RecordListFragment) f).adapter.getData().size();
            }
        }
        // Returns -1 when no tab of that type has been created, so the count assertion fails
        // instead of matching.
        return -1;
    }

    @Test
    public void showsTheBalancesAndPagesTheCashAndCoinRecords() throws Exception {
        AppDriver d = MinePages.startToMain();
        try {
            // Sixteen exchanges of 100 coins each, taken from 2000, leave 400 coins. At one cent
            // per 100 coins the balance is 0.16, and both tab types list 16 records.
            d.server.user(MinePages.UNIONID).coins = 2000;
            for (int i = 0; i < 16; i++) {
                MinePages.exchange(d, 100);
            }
            IncomeDetailActivity a = MinePages.fromWithdrawBubble(d);
            d.run(2000);
            assertEquals("0.16", ((TextView) a.findViewById(R.id.tv_balance)).getText().toString());
            assertEquals("400", ((TextView) a.findViewById(R.id.tv_coins)).getText().toString());
            assertEquals(View.VISIBLE, a.findViewById(R.id.ll_income).getVisibility());
            assertEquals(16, records(a, "1"));
            assertEquals(1, ((ViewGroup) a.findViewById(R.id.fl_banner)).getChildCount());

            ((TabLayout) a.findViewById(R.id.tab)).getTabAt(1).select();
            d.run(2000);
            assertEquals(View.VISIBLE, a.findViewById(R.id.ll_coins).getVisibility());
            assertEquals(View.GONE, a.findViewById(R.id.ll_income).getVisibility());
            assertEquals(16, records(a, "2"));

            a.findViewById(R.id.tv_go_withdraw).performClick();
            // The withdraw page is finished as soon as it opens, so the income detail is back on
            // top for the next tap.
            d.runUntil(WithdrawActivity.class, 3000).finish();
            a.findViewById(R.id.tv_go_coins).performClick();
            d.runUntil(ExchangeCoinsActivity.class, 3000);
        } finally {
            d.stop();
        }
    }
}
