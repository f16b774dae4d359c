/*
 * The base activity's hooks are repurposed here. onFinish2 reads the URL and loads it into the
 * image with Glide. showError attaches the tap, back and set-wallpaper listeners. showLoading
 * makes the status bar transparent with dark icons.
 */
package com.obretia.module_wallpaper.activity

import app.util.StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_wallpaper.R
import kotlinx.android.synthetic.main.activity_wallpaper_detail.*
import wallpaper.detail.DetailFinishListener
import wallpaper.detail.DetailSetListener
import wallpaper.detail.DetailToggleClickListener

/**
 * One wallpaper full screen (its URL in the "obj" extra): a tap hides or shows the buttons, back
 * closes, "设为壁纸" opens the setting sheet.
 */
@Route(name = "", path = "/moduleWallpaper/WallpaperDetailActivity")
class NmsWallpaperDetailActivity : BaseActivity() {

    /**
     * Filled by onFinish2 from the "obj" extra. It is null before that and when the extra is
     * missing.
     */
    var wallpaperUrl: String? = null

    override fun getLayoutId(): Int = R.layout.activity_wallpaper_detail

    override fun hasToolbar(): Boolean = false

    override fun onFinish2() {
        wallpaperUrl = intent.getStringExtra("obj")
        Glide.with(this).load(wallpaperUrl).into(iv_wallpaper)
    }

    override fun showError() {
        iv_wallpaper.setOnClickListener(DetailToggleClickListener(this))
        iv_back.setOnClickListener(DetailFinishListener(this))
        tv_setting_wallpaper.setOnClickListener(DetailSetListener(this))
    }

    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, true)
    }
}
