/*
 * Hosts activity_mine without a toolbar and with dark status bar mode. onFinish2 begins a fragment
 * transaction on supportFragmentManager and keeps it in fragmentTransaction.
 */
package com.zaltavia.module_mine.activity

import androidx.fragment.app.FragmentTransaction
import app.util.StatusBarUtils
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_mine.R

class MineActivity : BaseActivity(){
    var fragmentTransaction: FragmentTransaction? = null
    override fun getLayoutId() = R.layout.activity_mine

    override fun showLoading() {

    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun onFinish2() {
        StatusBarUtils.setStatusBarDarkMode(this)

        fragmentTransaction = supportFragmentManager.beginTransaction()


    }


}
