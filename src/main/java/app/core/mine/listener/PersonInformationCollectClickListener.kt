package app.core.mine.listener

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltavia.frame.api.config.API

/**
 * Opens the list of personal information collected (settings row).
 */
object PersonInformationCollectClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/moduleMine/WebViewNewActivity").withString("url", API.PERSON_INFORMATION_COLLECT_URL).navigation()
    }
}
