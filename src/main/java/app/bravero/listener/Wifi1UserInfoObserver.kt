/*
 * Fills Wifi1Mine2Fragment's profile header from a user info response. The avatar URL is loaded
 * into the round head image, and the nickname and ID are set as text.
 */
package app.bravero.listener

import android.widget.TextView
import app.base.observer.BaseNetworkObserver
import com.bumptech.glide.Glide
import com.zaltavia.frame.api.bean.UserBaseInfoRsp
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.fragment.Wifi1Mine2Fragment
import de.hdodenhof.circleimageview.CircleImageView

class Wifi1UserInfoObserver(private val fragment: Wifi1Mine2Fragment) : BaseNetworkObserver<RespDTO<UserBaseInfoRsp>>() {
    override fun onNext(resp: RespDTO<UserBaseInfoRsp>) {
        // requireView throws if the fragment's view is gone when the response arrives, so this
        // only works while the view exists.
        val bus = resp.data.busData
        Glide.with(fragment.requireView().findViewById<CircleImageView>(R.id.img_head))
            .load(bus.headimgurl)
            .into(fragment.requireView().findViewById<CircleImageView>(R.id.img_head))
        fragment.requireView().findViewById<TextView>(R.id.tv_nickname).text = bus.nickname
        // The ID follows a full-width colon: id 42 is shown as "ID：42".
        fragment.requireView().findViewById<TextView>(R.id.tv_id).text = "ID：${bus.id}"
    }
}
