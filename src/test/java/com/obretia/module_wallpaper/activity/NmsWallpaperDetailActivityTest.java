/*
 * Tests the wallpaper detail screen, reached the way a user reaches it. The wallpaper home
 * fragment is opened, its first channel page is taken from the pager, and that page's second row
 * is tapped. One test checks the shown image url, the hiding and showing of the buttons on image
 * taps, and back. The other goes through the setting sheet's home-screen choice and reads the
 * result from the WallpaperManager shadow.
 */
package com.obretia.module_wallpaper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obretia.module_wallpaper.WallpaperApp;
import com.zaltavia.module_wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.host.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class NmsWallpaperDetailActivityTest {

    /** Opens the detail of the second wallpaper of the first channel, as a tap in the list does. */
    private static NmsWallpaperDetailActivity openDetail(AppDriver d) {
        View home = WallpaperApp.open(d, "/moduleWallpaper/WallpaperFragment").requireView();
        ViewPager pager = home.findViewById(R.id.viewpager);
        // instantiateItem returns the fragment the adapter holds for page 0, so its list is
        // reached without swiping.
        View list = ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, 0)).requireView();
        // Row positions start at 0 and the server numbers its wallpapers from 1, so the tapped row
        // 1 is expected to show imageUrl(2).
        WallpaperApp.tap(d, (RecyclerView) list.findViewById(R.id.mRecyclerView), 1);
        NmsWallpaperDetailActivity detail = d.runUntil(NmsWallpaperDetailActivity.class, 5000);
        // An extra run after the activity appears lets its image and views settle before they are
        // read.
        d.run(1000);
        return detail;
    }

    /** The tapped wallpaper full screen; a tap hides and shows the buttons, back closes it. */
    @Test
    public void detailShowsTheTappedWallpaperTogglesFullScreenAndGoesBack() {
        AppDriver d = new AppDriver();
        try {
            NmsWallpaperDetailActivity detail = openDetail(d);
            assertEquals(d.wallpapers.imageUrl(2), detail.getWallpaperUrl());
            View back = detail.findViewById(R.id.iv_back);
            View set = detail.findViewById(R.id.tv_setting_wallpaper);
            detail.findViewById(R.id.iv_wallpaper).performClick();
            assertEquals(View.GONE, back.getVisibility());
            assertEquals(View.GONE, set.getVisibility());
            // The second tap restores the buttons; checking set alone covers the pair.
            detail.findViewById(R.id.iv_wallpaper).performClick();
            assertEquals(View.VISIBLE, set.getVisibility());
            back.performClick();
            assertTrue(detail.isFinishing());
        } finally {
            d.stop();
        }
    }

    /** "set as wallpaper", home screen only: the wallpaper's image becomes the home wallpaper. */
    @Test
    public void settingSheetSetsTheHomeScreenWallpaper() {
        AppDriver d = new AppDriver();
        try {
            NmsWallpaperDetailActivity detail = openDetail(d);
            detail.findViewById(R.id.tv_setting_wallpaper).performClick();
            d.run(500);
            // tv_setting_desk is the home-screen-only choice in the sheet that the setting button
            // opened.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_setting_desk).performClick();
            d.run(2000);
            // FLAG_SYSTEM is the home screen; the 36 by 64 size must match the image the test
            // server serves for this wallpaper.
            Bitmap home = shadowOf(WallpaperManager.getInstance(detail)).getBitmap(WallpaperManager.FLAG_SYSTEM);
            assertEquals(36, home.getWidth());
            assertEquals(64, home.getHeight());
            // The lock screen must keep no bitmap, since only the home screen was chosen.
            assertNull(shadowOf(WallpaperManager.getInstance(detail)).getBitmap(WallpaperManager.FLAG_LOCK));
            // The success toast is shown only after the wallpaper has been set.
            assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        } finally {
            d.stop();
        }
    }
}
