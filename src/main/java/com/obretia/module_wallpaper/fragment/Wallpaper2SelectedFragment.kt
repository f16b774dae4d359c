/*
 * Shows one category's wallpapers in a three-column grid with paging. initView reads the category
 * id from the "param" argument, picks a banner for ids "15" and "10", and wires the grid, item
 * clicks and load-more. When the fragment lazily becomes active, loadWallpapers requests the
 * current page for that category, and Wallpaper2SelectedObserver, which receives this fragment,
 * handles the result. The page and adapter fields are the state that request shares with the
 * listeners.
 */
package com.obretia.module_wallpaper.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.util.DensityUtils
import wallpaper.network.api.WallpaperApi
import app.wallpaper.fragment.SelectedLoadMoreListener
import app.wallpaper.fragment.Wallpaper2SelectedItemClickListener
import app.wallpaper.fragment.Wallpaper2SelectedObserver
import com.bumptech.glide.Glide
import com.obretia.module_wallpaper.adapter.Wallpaper2SelectedListAdapter
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.frame.common.base.LazyLoadFragment
import com.zaltavia.module_wallpaper.R
import com.zaltavia.utils.decoration.GridItemDecoration
import kotlinx.android.synthetic.main.fragment_wallpaper2_selected.*
import java.util.ArrayList

public class Wallpaper2SelectedFragment : LazyLoadFragment() {

    var categoryId: String = "30"
    var page: Int = 1
    var apiService: WallpaperApi? = null
    var adapter: Wallpaper2SelectedListAdapter = Wallpaper2SelectedListAdapter(ArrayList())

    override fun getLayoutId(): Int = R.layout.fragment_wallpaper2_selected

    override fun initView() {
        // A missing argument throws here, so the fragment must be built through
        // newInstanceWithCategory. A plain newInstance() instance fails on its first initView. The
        // "30" default is always overwritten.
        categoryId = arguments?.getString("param") ?: throw NullPointerException()

        // Any other id loads no banner, leaving iv_banner as the layout defines it.
        if (categoryId == 15.toString()) {
            // 精选头部
            Glide.with(requireContext()).load(R.mipmap.wallpaper2_selected_banner).into(iv_banner)
        } else if (categoryId == 10.toString()) {
            // 分类头部
            Glide.with(requireContext()).load(R.mipmap.wallpaper2_classify_banner).into(iv_banner)
        }

        recycler.layoutManager = GridLayoutManager(context, 3)
        recycler.addItemDecoration(GridItemDecoration(3, DensityUtils.dpToPx(5f).toInt()))
        recycler.adapter = adapter

        adapter.setOnItemClickListener(Wallpaper2SelectedItemClickListener(this))
        // This allows load-more to trigger even when the first page does not fill the screen, so a
        // short first page can still lead to a second.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        adapter.loadMoreModule.setOnLoadMoreListener(SelectedLoadMoreListener(this))

    }

    override fun onLazyLoad() {
        loadWallpapers()
    }

    /**
     * Each call creates a fresh service from the shared Retrofit instance. Nothing in this class
     * advances page, so the request always uses whatever page holds at that moment.
     */
    fun loadWallpapers() {
        apiService = RetrofitManager.getInstance().getmRetrofit().create(WallpaperApi::class.java)

        // page and the page size go out as strings. With page = 1, the request asks for page "1"
        // with "15" items for categoryId.
        apiService!!.fetchWallpapers("WallPaper", "getAppsByCategory", categoryId, page.toString(), 15.toString(), "360chrome")
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
            .subscribe(Wallpaper2SelectedObserver(this))
    }

    companion object {

        @JvmStatic
        fun newInstance() = Wallpaper2SelectedFragment()

        /**
         * The argument is stored under "param", the same key initView reads, so this is the
         * factory that yields a usable fragment.
         */
        @JvmStatic
        fun newInstanceWithCategory(param: String) =
            Wallpaper2SelectedFragment().apply {
                arguments = Bundle().apply {
                    putString("param", param)
                }
            }
    }
}
