/*
 * Shows or hides the original-WeChat row of LoginActivity2 according to the bind data's has flag.
 * When the flag is set, it loads headimgurl into the circular avatar view through
 * GlideImageEngine.
 */
package app.login.listener

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.image.GlideImageEngine
import com.zaltavia.module_login.R
import com.zaltavia.module_login.activivty.LoginActivity2
import com.zaltavia.module_login.data.DeviceBindUserData
import de.hdodenhof.circleimageview.CircleImageView

class WechatBindObserver(private val activity: LoginActivity2) :
    Observer<DeviceBindUserData.BusData> {

    override fun onChanged(t: DeviceBindUserData.BusData) {
        if (t.has){
            activity.findViewById<LinearLayout>(R.id.ll_original_wechat).visibility = View.VISIBLE
            GlideImageEngine.getInstance().loadImage(activity,t.headimgurl,activity.findViewById<CircleImageView>(R.id.img_head))
        } else{
            // GONE also takes the row out of the layout, and the previously loaded avatar is left
            // as it was.
            activity.findViewById<LinearLayout>(R.id.ll_original_wechat).visibility = View.GONE
        }
    }

}
