package com.obretia.module_wallpaper;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltavia.core.main.MainActivity;

import app.common.service.provider.FragmentProvider;
import stubs.host.AppDriver;
import stubs.host.Start;

/** Test helper: the start to the main screen, and a wallpaper page opened there by its route. */
public final class WallpaperApp {

    private WallpaperApp() {
    }

    /** Launches the app, accepts the consent, reaches the main screen and shows the route's page there. */
    public static Fragment open(AppDriver d, String route) {
        // no tab opened first: the wallpaper page is shown over the main screen, whatever its tabs hold
        d.server.setConfig("navigation.first_open", 0);
        MainActivity main = Start.toMain(d);
        Fragment page = ((FragmentProvider) ARouter.getInstance().build(route).navigation(main)).getFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        d.run(2000);
        return page;
    }

    /** Scrolls the list to its end, as the user does to load the next page, and lets it load. */
    public static void scrollToEnd(AppDriver d, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        d.run(1500);
    }

    /** Taps the row at position. */
    public static void tap(AppDriver d, RecyclerView list, int position) {
        list.scrollToPosition(position);
        d.run(300);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        row.performClick();
        d.run(500);
    }
}
