/*
 * Lists one category's wallpapers in a two-column grid, fetched page by page once the fragment is
 * lazily shown. initView reads the category id from the "param" argument and attaches the grid,
 * adapter, item-click and load-more listeners. onLazyLoad then runs requestData, which fetches 10
 * items of the current page and hands them to a WallpaperListObserver. The listeners and the
 * observer all receive this fragment, so its adapter, page and categoryId are state they share
 * with it.
 */
package com.obretia.module_wallpaper.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.util.DensityUtils
import wallpaper.network.api.WallpaperApi
import app.wallpaper.fragment.WallpaperListItemClickListener
import app.wallpaper.fragment.WallpaperListLoadMoreListener
import app.wallpaper.fragment.WallpaperListObserver
import com.obretia.module_wallpaper.adapter.WallpaperListAdapter
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.frame.common.base.LazyLoadFragment
import com.zaltavia.module_wallpaper.R
import com.zaltavia.utils.decoration.GridItemDecoration
import kotlinx.android.synthetic.main.fragment_wallpaper_list.*

class WallpaperListFragment : LazyLoadFragment() {

    var adapter: WallpaperListAdapter = WallpaperListAdapter(arrayListOf())
    // A 1-based page number, sent as text. requestData only reads it and never advances it.
    var page = 1
    var categoryId = "0"
    var apiService: WallpaperApi? = null


    companion object {
        @JvmStatic
        fun newInstance(): WallpaperListFragment {
            // Creates a fragment without arguments, so initView throws when it reads "param".
            return WallpaperListFragment()
        }

        @JvmStatic
        fun newInstance4(param: String): WallpaperListFragment {
            var fragment = WallpaperListFragment()
            var args = Bundle()
            // The key must match the one read in initView.
            args.putString("param", param)
            fragment.arguments = args
            return fragment
        }


    }

    override fun getLayoutId() = R.layout.fragment_wallpaper_list

    fun requestData() {
        // A new service proxy is built on every request.
        apiService = RetrofitManager.getInstance().getmRetrofit().create(WallpaperApi::class.java)
        apiService!!.fetchWallpapers("WallPaper","getAppsByCategory", categoryId, page.toString(), "10", "360chrome")
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
            .subscribe(WallpaperListObserver(this)
            )
    }

    override fun onLazyLoad() {
        requestData()
    }

    override fun initView() {
        // The "param" argument is required
        categoryId = arguments?.getString("param") ?: null!!
        mRecyclerView.layoutManager = GridLayoutManager(context, 2)
        mRecyclerView.addItemDecoration(
            GridItemDecoration(2, DensityUtils.dpToPx(10F))
        )
        mRecyclerView.adapter = adapter

        adapter.setOnItemClickListener(
            WallpaperListItemClickListener(
                this
            )
        )
        // Keeps load-more from firing when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener(
            WallpaperListLoadMoreListener(
                this
            )
        )









    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
