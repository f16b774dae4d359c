/*
 * Covers the two wallpaper home fragments and their paged lists, each opened over the main screen
 * by WallpaperApp.open. The tab test reads titles from the tab strip's first child row and then
 * switches channels through the picker dialog. The paging tests scroll lists to their end and
 * check the adapter's item count. They also check the exact request the test server received,
 * whose start and count name the page asked for. The Wallpaper 2 test goes from the category tab
 * back to the featured list, then into the grid activity that its banner row opens.
 */
package com.obretia.module_wallpaper.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obretia.module_wallpaper.WallpaperApp;
import com.obretia.module_wallpaper.activity.NmsWallpaper2SelectedActivity;
import com.zaltavia.module_wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.host.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class WallpaperFragmentTest {

    /**
     * The tab strip's first child is taken as a row whose children are all TextViews; any other
     * child would throw ClassCastException.
     */
    private static List<String> tabTitles(View tabs) {
        List<String> titles = new ArrayList<>();
        ViewGroup row = (ViewGroup) ((ViewGroup) tabs).getChildAt(0);
        for (int i = 0; i < row.getChildCount(); i++) {
            titles.add(((TextView) row.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    /** The channel tabs from the API, one page each; a channel picked in the dialog shows its page. */
    @Test
    public void channelTabsAndThePickerSwitchThePager() {
        AppDriver d = new AppDriver();
        try {
            View page = WallpaperApp.open(d, "/moduleWallpaper/WallpaperFragment").requireView();
            assertEquals(Arrays.asList("风景", "动漫", "4K专区", "萌宠", "城市"), tabTitles(page.findViewById(R.id.tabs)));
            ViewPager pager = page.findViewById(R.id.viewpager);
            // One pager page per tab: five channels, five pages.
            assertEquals(5, pager.getAdapter().getCount());

            page.findViewById(R.id.btnMore).performClick();
            d.run(500);
            Dialog picker = ShadowDialog.getLatestDialog();
            RecyclerView channels = picker.findViewById(R.id.mRecyclerView);
            assertEquals(5, channels.getAdapter().getItemCount());
            // Tapping row 3 of the picker must move the pager to page 3 and close the dialog.
            WallpaperApp.tap(d, channels, 3);
            assertEquals(3, pager.getCurrentItem());
            assertFalse(picker.isShowing());
        } finally {
            d.stop();
        }
    }

    /** A channel page is a two-column list of its wallpapers, ten at a time as the user scrolls. */
    @Test
    public void channelListPagesByTen() {
        AppDriver d = new AppDriver();
        try {
            WallpaperFragment home = (WallpaperFragment) WallpaperApp.open(d, "/moduleWallpaper/WallpaperFragment");
            ViewPager pager = home.requireView().findViewById(R.id.viewpager);
            // The cast to FragmentPagerAdapter gives access to getItem, which yields the first
            // channel's WallpaperListFragment.
            WallpaperListFragment list = (WallpaperListFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
            RecyclerView rows = list.requireView().findViewById(R.id.mRecyclerView);
            assertEquals(10, list.getAdapter().getData().size());
            // Pages hold ten: the first scroll to the end loads rows 11 to 20.
            WallpaperApp.scrollToEnd(d, rows);
            assertEquals(20, list.getAdapter().getData().size());
            // After two more scrolls the list stops at 25, so the last page held five and a
            // further scroll adds none.
            WallpaperApp.scrollToEnd(d, rows);
            WallpaperApp.scrollToEnd(d, rows);
            assertEquals(25, list.getAdapter().getData().size());
            // start counts from 1, so the third page of ten begins at 21: start=21&count=10 proves
            // that page was asked for.
            assertTrue(d.wallpapers.requests.contains("c=WallPaper&a=getAppsByCategory&cid=36&start=21&count=10&from=360chrome"));
            // Item 24 is the 25th row, so it must hold imageUrl(25), one above its index.
            assertEquals(d.wallpapers.imageUrl(25), list.getAdapter().getData().get(24).getImg_1280_1024());
        } finally {
            d.stop();
        }
    }

    /** Wallpaper 2 home: the featured list with its banner row, the category tab, and the banner's grid of 15 a page. */
    @Test
    public void wallpaper2HomeTabsBannerAndCategoryGrid() {
        AppDriver d = new AppDriver();
        try {
            View home = WallpaperApp.open(d, "/moduleWallpaper/Wallpaper2HomeFragment").requireView();
            ViewPager pager = home.findViewById(R.id.viewpager);
            home.findViewById(R.id.tab_2).performClick();
            d.run(1500);
            // Tab 2 switches the pager to page 1, and img_tab2 marks that tab as selected.
            assertEquals(1, pager.getCurrentItem());
            assertEquals(View.VISIBLE, home.findViewById(R.id.img_tab2).getVisibility());
            View classify = ((Wallpaper2ClassifyFragment) pager.getAdapter().instantiateItem(pager, 1)).requireView();
            // The category tab lists four channels, not the five of the channel tabs above.
            assertEquals(Arrays.asList("风景", "动漫", "萌宠", "城市"), tabTitles(classify.findViewById(R.id.tabs)));

            home.findViewById(R.id.tab_1).performClick();
            d.run(500);
            WallpaperSelectedFragment featured = (WallpaperSelectedFragment) pager.getAdapter().instantiateItem(pager, 0);
            RecyclerView rows = featured.requireView().findViewById(R.id.mRecyclerView);
            // The featured list holds 11 items, and its first is the banner row, built on a local
            // mipmap.
            assertEquals(11, featured.getAdapter().getData().size());
            assertEquals(R.mipmap.wallpaper2_selected, featured.getAdapter().getData().get(0).getLocalUrl2());
            // Tapping that banner row opens NmsWallpaper2SelectedActivity.
            WallpaperApp.tap(d, rows, 0);
            NmsWallpaper2SelectedActivity grid = d.runUntil(NmsWallpaper2SelectedActivity.class, 5000);
            d.run(1500);
            Wallpaper2SelectedFragment selected = (Wallpaper2SelectedFragment) grid.getSupportFragmentManager().getFragments().get(0);
            // The grid pages by 15: first 15 rows, and one scroll adds the remaining 10 for 25,
            // asked for with start=16&count=15.
            assertEquals(15, selected.getAdapter().getData().size());
            WallpaperApp.scrollToEnd(d, (RecyclerView) selected.requireView().findViewById(R.id.recycler));
            assertEquals(25, selected.getAdapter().getData().size());
            assertTrue(d.wallpapers.requests.contains("c=WallPaper&a=getAppsByCategory&cid=15&start=16&count=15&from=360chrome"));
        } finally {
            d.stop();
        }
    }
}
