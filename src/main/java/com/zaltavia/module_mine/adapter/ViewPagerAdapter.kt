/*
 * Holds the tab list and builds a RecordListFragment for each tab from its type, using the tab's
 * title as the page title. setList swaps in a new list and refreshes the pager. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package com.zaltavia.module_mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.core.mine.bean.TabInfo
import com.zaltavia.module_mine.fragment.RecordListFragment

/**
 * The income detail tabs: one record list a tab.
 */
class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The list is empty until setList runs, so the pager starts with no pages.
     */
    private var tabs: List<TabInfo> = ArrayList()

    fun setList(list: List<TabInfo>) {
        tabs = list
        notifyDataSetChanged()
    }

    override fun getCount() = tabs.size

    override fun getItem(position: Int): Fragment = RecordListFragment.newInstance(tabs[position].type)

    override fun getPageTitle(position: Int): CharSequence = tabs[position].title
}
