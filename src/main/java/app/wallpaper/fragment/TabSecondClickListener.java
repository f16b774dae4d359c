/*
 * Smooth-scrolls the fragment's ViewPager to page 1. The pager is looked up through requireView on
 * each click, which throws IllegalStateException if the fragment has no view.
 */
package app.wallpaper.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obretia.module_wallpaper.fragment.Wallpaper2HomeFragment;
import com.zaltavia.module_wallpaper.R;

public final class TabSecondClickListener implements View.OnClickListener {
    public final Wallpaper2HomeFragment fragment;

    public TabSecondClickListener(Wallpaper2HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((ViewPager) fragment.requireView().findViewById(R.id.viewpager)).setCurrentItem(1, true);
    }
}
