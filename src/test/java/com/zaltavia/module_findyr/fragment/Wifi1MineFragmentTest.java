/*
 * Logs a user in, starts the app, and runs the same checks on both mine tabs in turn: the nickname
 * and ID shown, and the page each row opens. The expected ID comes from the server's record for
 * the logged-in user. The about-us route must carry the agreement address in its url extra.
 */
package com.zaltavia.module_findyr.fragment;

import static com.zaltavia.module_findyr.fragment.Home.assertRoute;
import static com.zaltavia.module_findyr.fragment.Home.view;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.common.config.model.navigation.MasterType;

import com.zaltavia.core.main.MainActivity;
import com.zaltavia.module_findyr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.host.AppDriver;
import stubs.host.Start;

/** Both mine tabs (Wifi1MineFragment, Wifi1Mine2Fragment). */
@RunWith(RobolectricTestRunner.class)
public class Wifi1MineFragmentTest {

    @Test
    public void showTheUserAndLeadToTheToolsAndPages() throws Exception {
        AppDriver d = new AppDriver();
        try {
            Start.login(d, "u-mine", "Tester");
            MainActivity main = Home.start(d);
            int id = d.server.user("u-mine").id;
            // Start.tab switches the activity to each tab id before that tab's views are read.
            for (int tab : new int[]{MasterType.WIFI1_MINE.id, MasterType.WIFI1_MINE2.id}) {
                Fragment mine = Start.tab(d, main, tab);
                assertEquals("Tester", ((TextView) view(mine, R.id.tv_nickname)).getText().toString());
                // The label puts a full-width colon before the number, so the expected text must
                // use the same character.
                assertEquals("ID：" + id, ((TextView) view(mine, R.id.tv_id)).getText().toString());
                assertRoute("/moduleCoreFindyr/Wifi1TtccActivity", view(mine, R.id.ll_ttcc));
                assertRoute("/moduleCoreFindyr/Wifi1MkfccActivity", view(mine, R.id.ll_mkfcc));
                assertRoute("/moduleCoreFindyr/Wifi1SjcsActivity", view(mine, R.id.ll_sjcs));
                assertRoute("/moduleMine/MineSettingActivity", view(mine, R.id.ll_setting));
                assertRoute("/moduleMine/SuggestionActivity", view(mine, R.id.ll_contact_us));
                // assertRoute returns the intent it caught, so the url extra is read straight from
                // it.
                assertEquals("http://user.agreement.example/au",
                        assertRoute("/moduleMine/WebViewActivity", view(mine, R.id.ll_about_us)).getStringExtra("url"));
            }
        } finally {
            d.stop();
        }
    }
}
