/*
 * Creates a WallpaperViewModel, built with the stored Application, for any requested class that a
 * WallpaperViewModel can be assigned to; other classes throw IllegalArgumentException. getInstance
 * keeps one factory in the companion using double-checked locking, so every later view model it
 * builds gets the Application passed on the first call.
 */
package com.obretia.module_wallpaper.mvvm.factory

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obretia.module_wallpaper.mvvm.viewmodel.WallpaperViewModel

class WallpaperModelFactory(private val application: Application) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(WallpaperViewModel::class.java)) {
            return WallpaperViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var INSTANCE: WallpaperModelFactory? = null

        @JvmStatic
        fun getInstance(application: Application): WallpaperModelFactory? =
            INSTANCE ?: synchronized(this) { INSTANCE ?: WallpaperModelFactory(application).also { INSTANCE = it } }
    }
}
