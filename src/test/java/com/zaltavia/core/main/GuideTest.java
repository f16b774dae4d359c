/*
 * Opens GuideNewActivity through ARouter and GuideActivity by an explicit intent, each over the
 * main screen. Each banner is paged to its last page, the only one where the start button shows.
 * From the new guide that button stores guide_yes. It then starts the login activity when no token
 * is saved, and a new MainActivity when one is. The driver is stopped after each test.
 */
package com.zaltavia.core.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.prefs.PrefsHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltavia.frame.api.http.TokenManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.host.AppDriver;
import stubs.host.Start;

/** The guide screens: nothing in the app opens them, so they are opened from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void stop() {
        driver.stop();
    }

    private MainActivity toMain() {
        // no tab opened first: the guide is shown over the main screen, whatever its tabs hold
        driver.server.setConfig("navigation.first_open", 0);
        return Start.toMain(driver);
    }

    private GuideNewActivity openGuideNew() {
        ARouter.getInstance().build("/zaltavia/GuideNewActivity").navigation(toMain());
        // runUntil hands back the GuideNewActivity instance that the ARouter navigation started.
        return driver.runUntil(GuideNewActivity.class, 5000);
    }

    /** Pages to the banner's last page; the start button shows only there. */
    private View startButton(ViewPager pager) {
        // Three pages; the first page's button is INVISIBLE rather than GONE, so it keeps its
        // place in the layout.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.INVISIBLE, pager.getChildAt(0).findViewById(R.id.guide_btn).getVisibility());
        pager.setCurrentItem(2);
        driver.run(500);
        List<View> shown = new ArrayList<>();
        // The pager holds several page views at once, so every child is checked and exactly one,
        // the last page's, may show the button.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.guide_btn);
            if (button.getVisibility() == View.VISIBLE) {
                shown.add(button);
            }
        }
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    @Test
    public void guideNewWithoutATokenLeadsToLogin() {
        GuideNewActivity guide = openGuideNew();
        startButton((ViewPager) guide.banner.getChildAt(0)).performClick();
        // guide_yes must be stored as true before the guide leaves; its default is false.
        assertTrue(PrefsHelper.openDefault().get("guide_yes", false));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // peekNextStartedActivity reads the next started intent without removing it; with no token
        // it must target the login screen.
        assertEquals("com.zaltavia.module_login.activivty.LoginActivity2", next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void guideNewWithATokenLeadsToTheMainScreen() {
        GuideNewActivity guide = openGuideNew();
        // The screen just before the guide is the MainActivity it was opened from, kept to compare
        // with the one started later.
        MainActivity first = (MainActivity) driver.screens.get(driver.screens.size() - 2);
        // A token issued by the test server is saved before the button is pressed, so the guide
        // finds a logged-in user.
        TokenManager.INSTANCE.saveToken(driver.server.issueToken("a-unionid"));
        startButton((ViewPager) guide.banner.getChildAt(0)).performClick();
        assertTrue(guide.isFinishing());
        // A different MainActivity instance must come up: the guide starts a new main screen and
        // does not return to the old one.
        assertNotSame(first, driver.runUntil(MainActivity.class, 5000));
    }

    @Test
    public void guidePagesShowTheirTitles() {
        MainActivity main = toMain();
        main.startActivity(new Intent(main, GuideActivity.class));
        GuideActivity guide = driver.runUntil(GuideActivity.class, 5000);
        ViewPager pager = (ViewPager) guide.banner.getChildAt(0);
        // The first page's title is read before startButton pages away from it.
        assertEquals("连接", ((TextView) pager.getChildAt(0).findViewById(R.id.guide_title)).getText().toString());
        startButton(pager);
    }
}
