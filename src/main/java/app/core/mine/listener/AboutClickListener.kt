/*
 * Each click opens the in-app web page activity through ARouter, passing the about-us address as
 * its url extra.
 */
package app.core.mine.listener

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltavia.frame.api.config.API

/**
 * Opens the about page (settings row).
 */
object AboutClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/moduleMine/WebViewNewActivity").withString("url", API.ABOUT_US_URL).navigation()
    }
}
