/*
 * Attaches click listeners to the setting dialog's four text buttons. Each listener is given this
 * initializer, which carries the dialog and url, along with the layer. Below API 24 the desk and
 * screen buttons are hidden and tv_meanwhile is relabelled, so only it and cancel remain.
 */
package app.wallpaper.channel

import android.os.Build
import android.view.View
import android.widget.TextView
import com.zaltavia.module_wallpaper.R
import per.goweii.anylayer.Layer

class SettingDialogInitializer(@JvmField val dialog: SettingDialog, @JvmField val url: String) : Layer.OnInitialize {
    override fun onInit(popup: Layer) {
        val tv_setting_desk = popup.getView(R.id.tv_setting_desk) as TextView
        val tv_setting_screen = popup.getView(R.id.tv_setting_screen) as TextView
        val tv_meanwhile = popup.getView(R.id.tv_meanwhile) as TextView
        val tv_cancel = popup.getView(R.id.tv_cancel) as TextView

        // Separate home/lock screen wallpapers need API 24
        if (Build.VERSION.SDK_INT < 24) {
            tv_setting_desk.visibility = View.GONE
            tv_setting_screen.visibility = View.GONE
            tv_meanwhile.text = "设为壁纸"
        }

        // The hidden buttons still get listeners, but GONE views cannot be tapped.
        tv_setting_desk.setOnClickListener(ModeOneClickListener(this, popup))
        tv_setting_screen.setOnClickListener(ModeTwoClickListener(this, popup))
        tv_meanwhile.setOnClickListener(ModeZeroClickListener(this, popup))
        tv_cancel.setOnClickListener(DismissClickListener(popup))
    }
}
