/*
 * Keeps the activity and finishes it on click, which closes that screen and returns to the one
 * beneath it in the back stack.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi3SjjsActivity;

/**
 * 点击后关闭 Wifi3SjjsActivity
 */
public final class Wifi3SjjsFinishClick implements View.OnClickListener {

    public final Wifi3SjjsActivity activity;

    public Wifi3SjjsFinishClick(Wifi3SjjsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
