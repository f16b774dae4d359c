/*
 * Fills the WeChat dialog's avatar and nickname views when AnyLayer binds the layer, loading the
 * image URL through GlideImageEngine with the stored activity.
 */
package app.login.dialog

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.image.GlideImageEngine
import com.zaltavia.module_login.R
import per.goweii.anylayer.Layer

class WechatDialogBinder(val activity: FragmentActivity, val imageUrl: String, val userName: String) : Layer.DataBinder {
    override fun bindData(holder: Layer?) {
        // holder must not be null here; the !! throws a NullPointerException otherwise.
        val headImage = holder!!.getView(R.id.iv_head) as ImageView
        val nickName = holder.getView(R.id.tv_name) as TextView
        //加载头像
        GlideImageEngine.getInstance().loadAvatar(activity, imageUrl, headImage)
        nickName.setText(userName)
    }
}
