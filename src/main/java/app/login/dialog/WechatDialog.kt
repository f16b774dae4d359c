package app.login.dialog

import android.graphics.Color
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.zaltavia.module_login.R
import i.a.a.f_2
import i.a.a.o

object WechatDialog {
    /**
     * Confirm only dismisses through a shared empty listener; nothing is returned to the caller.
     */
    fun show(context: FragmentActivity, img: String, name: String) {
        f_2.a(context)
                .g(R.layout.dialog_binding_original_wechat) //布局
                .g(true)
                .a(0.05f)
                .a(o.a_2.ALPHA) //指定动效 动画
                .h(Gravity.CENTER) //dialog在手机中的位置
                .d(Color.parseColor("#33000000"))
                .b(EmptyDialogClickListener.instance, R.id.tv_confirm)
                .a(WechatDialogBinder(context, img, name))
                .p()
    }
}
