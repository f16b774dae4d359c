/*
 * Tests the coin-to-cash exchange. openWith sets the user's coins on the server, goes through the
 * withdraw bubble and the income detail to the exchange page, and waits for that page to load. The
 * tests then tap exchange and compare the page, the result dialog and the server's user record.
 */
package com.zaltavia.module_mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.zaltavia.module_mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;
import stubs.host.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class ExchangeCoinsActivityTest {

    private static ExchangeCoinsActivity openWith(AppDriver d, int coins) throws Exception {
        // The coins are set before the page opens, so the page shows them on its first load.
        d.server.user(MinePages.UNIONID).coins = coins;
        IncomeDetailActivity detail = MinePages.fromWithdrawBubble(d);
        detail.findViewById(R.id.tv_go_coins).performClick();
        ExchangeCoinsActivity a = d.runUntil(ExchangeCoinsActivity.class, 3000);
        d.run(1500);
        return a;
    }

    private static String text(ExchangeCoinsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void exchangesWholeStepsOfTheRateAndShowsTheResult() throws Exception {
        AppDriver d = MinePages.startToMain();
        try {
            ExchangeCoinsActivity a = openWith(d, 12345);
            assertEquals("12345", text(a, R.id.tv_coins));
            // At 10000 coins per yuan, one cent costs 100 coins, and only whole cents are
            // exchanged. So 12345 coins give 123 cents: 12300 coins are spent, 1.23 is credited
            // and 45 coins remain.
            assertEquals("汇率：10000jb_jjb_b=1元", text(a, R.id.tv_change_rate));

            a.findViewById(R.id.tv_exchange).performClick();
            d.run(2000);
            Dialog done = ShadowDialog.getLatestDialog();
            assertTrue(done.isShowing());
            assertEquals("+1.23元", ((TextView) done.findViewById(R.id.tv_exchange_balance)).getText().toString());
            assertEquals("12300", ((TextView) done.findViewById(R.id.tv_exchange_coins)).getText().toString());
            BackendServer.User user = d.server.user(MinePages.UNIONID);
            assertEquals(45, user.coins);
            assertEquals("1.23", user.balance.toPlainString());
            assertEquals("45", text(a, R.id.tv_coins));
            // The single exchange appears as the only record in the page's list.
            assertEquals(1, a.adapter.getData().size());
        } finally {
            d.stop();
        }
    }

    @Test
    public void tooFewCoinsForOneStepOnlyToasts() throws Exception {
        AppDriver d = MinePages.startToMain();
        try {
            ExchangeCoinsActivity a = openWith(d, 99);
            a.findViewById(R.id.tv_exchange).performClick();
            d.run(1000);
            // 99 coins are short of the 100 that one cent needs, so the tap only toasts. Neither
            // the server's coins nor the record list change.
            assertEquals("jb_jjb_b数额不够了，快去赚取吧！", MinePages.toast());
            assertEquals(99, d.server.user(MinePages.UNIONID).coins);
            assertEquals(0, a.adapter.getData().size());
        } finally {
            d.stop();
        }
    }
}
