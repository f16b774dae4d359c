/*
 * Moves the owner fragment's ViewPager to the position picked in ChannelPicker, with smooth
 * scrolling. The picker's indices must therefore match the pager's page order, and the fragment
 * must still have a view.
 */
package app.wallpaper.fragment;

import androidx.viewpager.widget.ViewPager;

import app.wallpaper.channel.ChannelPicker;

import com.zaltavia.module_wallpaper.R;

public final class ViewPagerPageListener implements ChannelPicker.OnChannelSelectListener {
    public final ChannelButtonClickListener owner;

    public ViewPagerPageListener(ChannelButtonClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSelect(int position) {
        ViewPager viewPager = (ViewPager) owner.fragment.requireView().findViewById(R.id.viewpager);
        viewPager.setCurrentItem(position, true);
    }
}
