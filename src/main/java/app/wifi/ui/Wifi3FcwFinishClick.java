/*
 * Keeps the finish activity and finishes it on click, which closes that screen and returns to the
 * one beneath it in the back stack.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi3FcwFinishActivity;

/**
 * 点击后关闭 Wifi3FcwFinishActivity
 */
public final class Wifi3FcwFinishClick implements View.OnClickListener {

    public final Wifi3FcwFinishActivity activity;

    public Wifi3FcwFinishClick(Wifi3FcwFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
