/*
 * Hosts a pager with one category page per title. initData subscribes Wallpaper2ClassifyObserver
 * to the view model's category LiveData, and showLoading makes the status bar translucent and asks
 * the view model for categories. bindPager then turns the titles and categoryIds arrays into child
 * fragments under a BaseFragmentAdapter. Both arrays must be filled before bindPager runs, and
 * categoryIds must be at least as long as titles.
 */
package com.obretia.module_wallpaper.fragment

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.util.StatusBarUtils
import app.wallpaper.fragment.Wallpaper2ClassifyObserver
import com.obretia.module_wallpaper.mvvm.factory.WallpaperModelFactory
import com.obretia.module_wallpaper.mvvm.viewmodel.WallpaperViewModel
import com.zaltavia.frame.common.adapter.BaseFragmentAdapter
import com.zaltavia.frame.common.mvvm.BaseMvvmFragment
import com.zaltavia.module_wallpaper.R
import java.util.ArrayList

public class Wallpaper2ClassifyFragment : BaseMvvmFragment<ViewDataBinding, WallpaperViewModel>() {

    var titles: Array<String> = arrayOf()
    var categoryIds: Array<String> = arrayOf()

    override fun getViewModelClass(): Class<WallpaperViewModel> = WallpaperViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory = requireActivity().application.run {
        // If the factory cannot be obtained, this throws a NullPointerException at once, so the
        // fragment cannot run without a view model.
        WallpaperModelFactory.getInstance(this) ?: throw NullPointerException()
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_wallpaper2_classify

    override fun initData() {
        viewModel.getCategoryLiveData().observe(viewLifecycleOwner, Wallpaper2ClassifyObserver(this))
    }

    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(requireActivity(), true)
        viewModel?.requestCategories()
    }

    override fun showError() {
    }

    fun bindPager(mViewPager: ViewPager) {
        val mFragmentList = ArrayList<Fragment>()

        // index moves in step with l, so page i is built with categoryIds[i]. Three titles give
        // three fragments using ids 0, 1 and 2. A shorter categoryIds makes this throw
        // ArrayIndexOutOfBoundsException.
        var index = 0
        for (l in 0 until titles.size) {
            mFragmentList.add(WallpaperSelectedFragment.newInstance6(categoryIds[index]))
            index++
        }
        // The adapter uses childFragmentManager, so the page fragments are owned by this fragment
        // rather than the activity.
        val mBaseFragmentAdapter = BaseFragmentAdapter(childFragmentManager, mFragmentList, titles)
        mViewPager.adapter = mBaseFragmentAdapter
    }

    override fun getVariableId(): Int {
        return 0
    }


    companion object {
        @JvmStatic
        fun newInstance() = Wallpaper2ClassifyFragment()
    }
}
