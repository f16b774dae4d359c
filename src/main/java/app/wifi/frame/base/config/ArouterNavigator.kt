package app.wifi.frame.base.config

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens pages by their ARouter path. The optional argument travels in the "obj" extra, which the
 * pages read back.
 */
object ArouterNavigator {

    @JvmStatic
    fun navigate(path: String) {
        ARouter.getInstance().build(path).navigation()
    }

    @JvmStatic
    fun navigate(path: String, obj: Int) {
        ARouter.getInstance().build(path).withInt("obj", obj).navigation()
    }

    @JvmStatic
    fun navigate(path: String, obj: String?) {
        ARouter.getInstance().build(path).withString("obj", obj).navigation()
    }

    @JvmStatic
    fun navigateWithArg(path: String, obj: Int) = navigate(path, obj)

    @JvmStatic
    fun navigate(context: Context, cls: Class<*>, obj: String?) {
        context.startActivity(Intent(context, cls).putExtra("obj", obj))
    }
}
