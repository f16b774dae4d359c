/*
 * Fills the mine fragment's header from a user info response. It loads the head image URL into
 * img_head with Glide and writes the nickname, and the id with an "ID：" prefix, into their text
 * views.
 */
package app.bravero.listener

import android.widget.TextView
import app.base.observer.BaseNetworkObserver
import com.bumptech.glide.Glide
import com.zaltavia.frame.api.bean.UserBaseInfoRsp
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.module_findyr.R
import com.zaltavia.module_findyr.fragment.Wifi1MineFragment
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 获取用户信息
 */
class Wifi1UserInfoCallback(private val fragment: Wifi1MineFragment) :
    BaseNetworkObserver<RespDTO<UserBaseInfoRsp>>() {
    override fun onNext(t: RespDTO<UserBaseInfoRsp>) {
        val userinfo = t.data
        val data = userinfo.busData
        // Glide.with is given the image view itself, so the request is bound to that view's
        // lifecycle.
        Glide.with(fragment.requireView().findViewById<CircleImageView>(R.id.img_head))
            .load(data.headimgurl).into(fragment.requireView().findViewById<CircleImageView>(R.id.img_head))
        fragment.requireView().findViewById<TextView>(R.id.tv_nickname).text = data.nickname
        fragment.requireView().findViewById<TextView>(R.id.tv_id).text = "ID：${data.id}"
    }
}
