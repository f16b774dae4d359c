/*
 * Feedback form with two text fields and a submit button. showLoading attaches a length watcher to
 * the first field and a content watcher to the second, and showError attaches the submit listener,
 * each built with this activity.
 */
package com.zaltavia.module_mine.activity

import app.mine.listener.SuggestionContentWatcher
import app.mine.listener.SuggestionLengthWatcher
import app.mine.listener.SuggestionSubmitClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_mine.R
import kotlinx.android.synthetic.main.activity_suggestion.*

@Route(name = "", path = "/moduleMine/SuggestionActivity")
class SuggestionActivity : BaseActivity() {
    // Both counters start at zero and are not written anywhere in this class.
    var editText1Length = 0
    var editText2Length = 0
    override fun getLayoutId(): Int {

        return R.layout.activity_suggestion

    }

    override fun showLoading() {

        et1.addTextChangedListener(SuggestionLengthWatcher(this))
        et2.addTextChangedListener(SuggestionContentWatcher(this))

    }

    override fun getCustomTitle(): String {

        return "意见反馈"

    }

    override fun showError() {

        tv_submit.setOnClickListener(SuggestionSubmitClickListener(this))

    }

    override fun onFinish2() {

    }

}
