package com.obretia.module_wallpaper.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.TextView
import wallpaper.widget.tip.TipAnimationEndListener

/**
 * A one-line tip. reset() fades it out; when the fade ends (TipAnimationEndListener) it is gone and
 * shows the pending text.
 */
class TipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var animating = false
    val textView = TextView(context).also { addView(it) }
    var pendingText: CharSequence = ""

    fun reset() {
        animating = true
        val fadeOut = AlphaAnimation(1f, 0f)
        fadeOut.duration = 300
        fadeOut.setAnimationListener(TipAnimationEndListener(this))
        startAnimation(fadeOut)
    }
}
