/*
 * Withdraw fragment that only inflates fragment_withdraw; showLoading is empty and onDestroyView
 * just defers to the base class, so newInstance takes no arguments.
 */
package com.zaltavia.module_withdraw.fragment

import com.zaltavia.frame.common.mvvm.BaseFragment
import com.zaltavia.module_withdraw.R

class WithdrawFragment : BaseFragment() {

    override fun getContentLayoutId(): Int = R.layout.fragment_withdraw

    //构成一个心得实例
    companion object {
        @JvmStatic
        fun newInstance(): WithdrawFragment = WithdrawFragment()
    }

    override fun showLoading() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
