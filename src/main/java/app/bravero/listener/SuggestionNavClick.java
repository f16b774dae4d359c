/*
 * Navigates to the SuggestionActivity route on each click; it holds no state, so the one shared
 * INSTANCE can serve every view.
 */
package app.bravero.listener;

import android.view.View;

import app.wifi.frame.base.config.ArouterNavigator;

/**
 * 跳转到意见反馈页的点击监听器
 */
public final class SuggestionNavClick implements View.OnClickListener {

    public static final SuggestionNavClick INSTANCE = new SuggestionNavClick();

    @Override
    public final void onClick(View v) {
        ArouterNavigator.navigate("/moduleMine/SuggestionActivity");
    }
}
