/*
 * Hosts a pager of wallpaper category pages. showLoading makes the status bar translucent and asks
 * the view model for categories, while initData hands the category LiveData to a WallpaperObserver
 * built with this fragment. setupViewPager turns the parallel titles and categoryIds arrays into
 * one WallpaperListFragment per title, so both arrays must be filled before it runs. showError
 * attaches a ChannelButtonClickListener to btnMore.
 */
package com.obretia.module_wallpaper.fragment

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.util.StatusBarUtils
import app.wallpaper.fragment.ChannelButtonClickListener
import app.wallpaper.fragment.WallpaperObserver
import com.obretia.module_wallpaper.mvvm.factory.WallpaperModelFactory
import com.obretia.module_wallpaper.mvvm.viewmodel.WallpaperViewModel
import com.zaltavia.frame.common.adapter.BaseFragmentAdapter
import com.zaltavia.frame.common.mvvm.BaseMvvmFragment
import com.zaltavia.module_wallpaper.R
import kotlinx.android.synthetic.main.fragment_wallpaper.*

class WallpaperFragment : BaseMvvmFragment<ViewDataBinding, WallpaperViewModel>(){


    override fun getContentLayoutId(): Int {
        return R.layout.fragment_wallpaper
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun initData() {
        val categoryModelLiveData = viewModel.getCategoryLiveData()
        // Passing the view's lifecycle as owner means the observer gets updates only while the
        // fragment is at least started, and is removed when its view is destroyed.
        categoryModelLiveData.observe(viewLifecycleOwner, WallpaperObserver(this)
        )


    }

    override fun getViewModelClass(): Class<WallpaperViewModel> {
        return WallpaperViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        // The !! throws a NullPointerException if the factory's getInstance returns null.
        return WallpaperModelFactory.getInstance(requireActivity().application)!!
    }

    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(requireActivity(), true)
        viewModel?.requestCategories()
    }

    // Parallel to categoryIds: titles[i] labels the page listing categoryIds[i]. Both start empty,
    // which gives a pager with no pages.
    var titles = arrayOf<String>()
    var categoryIds = arrayOf<String>()

    // One page per title, each showing the category with the same index
    fun setupViewPager(viewPager: ViewPager) {
        val fragments: ArrayList<androidx.fragment.app.Fragment> = ArrayList()
        for(index in titles.indices){
            // Throws ArrayIndexOutOfBoundsException if categoryIds is shorter than titles. Extra
            // ids are ignored, so 3 titles and 5 ids give 3 pages.
            fragments.add(WallpaperListFragment.newInstance4(categoryIds[index]))
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        viewPager.adapter = BaseFragmentAdapter(childFragmentManager,fragments,titles)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showError() {
        btnMore.setOnClickListener(ChannelButtonClickListener(this))
    }


    companion object {
        @JvmStatic
        fun newInstance(): WallpaperFragment {
            return WallpaperFragment()
        }
    }

}
