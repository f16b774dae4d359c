/*
 * Shows a centered AnyLayer dialog with a WeChat avatar and nickname, whose views
 * WechatDialogBinder fills from the given image URL and name.
 */
package app.login.dialog

import android.graphics.Color
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.zaltavia.module_login.R
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.DialogLayer

object WechatDialog {
    fun show(context: FragmentActivity, img: String, name: String) {
        AnyLayer.dialog(context)
                .contentView(R.layout.dialog_binding_original_wechat) //布局
                .cancelableOnTouchOutside(true)
                .backgroundDimAmount(0.05f)
                .animStyle(DialogLayer.AnimStyle.ALPHA) //指定动效 动画
                .gravity(Gravity.CENTER) //dialog在手机中的位置
                .backgroundColorInt(Color.parseColor("#33000000"))
                .onClickToDismiss(EmptyDialogClickListener.instance, R.id.tv_confirm)
                .bindData(WechatDialogBinder(context, img, name))
                .show()
    }
}
