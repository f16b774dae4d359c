/*
 * requestCategories builds WallpaperApi from the shared Retrofit instance and applies RxAdapter's
 * schedulers and exception transformers. It passes the subscription to this view model through
 * doOnSubscribe and posts each successful result to categoryLiveData. Screens observe that result
 * through getCategoryLiveData.
 */
package com.obretia.module_wallpaper.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.observer.BaseNetworkObserver
import app.wallpaper.model.WallpaperChannelData
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel
import wallpaper.network.api.WallpaperApi

/**
 * Loads the wallpaper channels (categories) for the channel tabs and the channel picker.
 */
class WallpaperViewModel(application: Application) : BaseViewModel<Any>(application, null) {

    /**
     * Kept private and exposed read-only, so only requestCategories writes it.
     */
    private val categoryLiveData = MutableLiveData<WallpaperChannelData>()

    fun getCategoryLiveData(): LiveData<WallpaperChannelData> = categoryLiveData

    fun requestCategories() {
        RetrofitManager.getInstance().getmRetrofit().create(WallpaperApi::class.java).fetchCategories()
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
            .doOnSubscribe(this)
            .subscribe(object : BaseNetworkObserver<WallpaperChannelData>(this) {
                override fun onNext(data: WallpaperChannelData) {
                    // Only successful results reach this point. On error the LiveData keeps its
                    // previous value, since nothing else in this class writes it.
                    categoryLiveData.value = data
                }
            })
    }
}
