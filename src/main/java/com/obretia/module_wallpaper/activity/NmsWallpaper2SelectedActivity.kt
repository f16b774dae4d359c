package com.obretia.module_wallpaper.activity

import app.util.StatusBarUtils
import com.obretia.module_wallpaper.fragment.Wallpaper2SelectedFragment
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_wallpaper.R

/**
 * The grid of one category (its id in the "obj" extra), opened from a list's banner row.
 */
class NmsWallpaper2SelectedActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_wallpaper2_selected

    override fun hasToolbar(): Boolean = false

    override fun onFinish2() {
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_content, Wallpaper2SelectedFragment.newInstanceWithCategory(intent.getStringExtra("obj")!!))
            .commit()
    }

    override fun showLoading() {
        StatusBarUtils.setTranslucentStatusBar(this, true)
    }
}
