/*
 * Shows a category's wallpapers in a two-column staggered grid, loaded when the fragment is lazily
 * shown. initView takes the category id from the "param" argument and attaches the layout, 5 dp
 * spacing, adapter, item-click and load-more listeners. onLazyLoad then calls requestData, which
 * fetches 10 items of the current page and passes them through RxAdapter's scheduler and exception
 * transformers. The result goes to a WallpaperSelectedObserver. The listeners and the observer all
 * get this fragment and share its adapter and page.
 */
package com.obretia.module_wallpaper.fragment

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util.DensityUtils
import wallpaper.network.api.WallpaperApi
import app.wallpaper.fragment.WallpaperSelectedItemClickListener
import app.wallpaper.fragment.WallpaperSelectedLoadMoreListener
import app.wallpaper.fragment.WallpaperSelectedObserver
import com.obretia.module_wallpaper.adapter.WallpaperSelectedListAdapter
import com.obretia.module_wallpaper.decoration.SelectedItemDecoration
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.frame.common.base.LazyLoadFragment
import com.zaltavia.module_wallpaper.R
import kotlinx.android.synthetic.main.fragment_wallpaper_list.*

class WallpaperSelectedFragment : LazyLoadFragment() {

    var adapter: WallpaperSelectedListAdapter = WallpaperSelectedListAdapter(arrayListOf())
    var page = 1
    // This default applies only if a request runs before initView replaces it from the arguments.
    var categoryId = "36"

    var apiService: WallpaperApi? = null

    companion object {
        @JvmStatic
        fun newInstance(): WallpaperSelectedFragment {
            // Builds an instance without arguments, so initView throws on the missing "param".
            return WallpaperSelectedFragment()
        }

        @JvmStatic
        fun newInstance6(param: String): WallpaperSelectedFragment {
            var fragment = WallpaperSelectedFragment()
            var args = Bundle()
            // Stores the category id under "param", the key initView reads back.
            args.putString("param", param)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_wallpaper_list

    fun requestData() {
        // A fresh service proxy is created on each call.
        apiService = RetrofitManager.getInstance().getmRetrofit().create(WallpaperApi::class.java)
        apiService!!.fetchWallpapers("WallPaper","getAppsByCategory", categoryId, page.toString(), "10", "360chrome")
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
            .subscribe(WallpaperSelectedObserver(this)
            )
    }

    override fun onLazyLoad() {
        requestData()
    }

    override fun initView() {
        // The "param" argument is required
        categoryId = arguments?.getString("param") ?: null!!
        // A staggered layout lets items of unequal height pack into two vertical columns.
        mRecyclerView.layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        mRecyclerView.addItemDecoration(
            SelectedItemDecoration(2, DensityUtils.dpToPx(5F))
        )
        mRecyclerView.adapter = adapter

        adapter.setOnItemClickListener(
            WallpaperSelectedItemClickListener(
                this
            )
        )
        // Stops load-more from triggering while the loaded items do not yet fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener(
            WallpaperSelectedLoadMoreListener(
                this
            )
        )

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
