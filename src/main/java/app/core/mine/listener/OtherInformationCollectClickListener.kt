package app.core.mine.listener

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltavia.frame.api.config.API

/**
 * Opens the list of information shared with third parties (settings row).
 */
object OtherInformationCollectClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/moduleMine/WebViewNewActivity").withString("url", API.OTHER_INFORMATION_COLLECT_URL).navigation()
    }
}
