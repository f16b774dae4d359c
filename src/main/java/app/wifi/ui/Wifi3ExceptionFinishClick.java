/*
 * Keeps the exception activity and finishes it on click, which closes that screen and returns to
 * the one beneath it in the back stack.
 */
package app.wifi.ui;

import android.view.View;

import com.zaltavia.module_findyr.Wifi3ExceptionActivity;

/**
 * 点击后关闭 Wifi3ExceptionActivity
 */
public final class Wifi3ExceptionFinishClick implements View.OnClickListener {

    public final Wifi3ExceptionActivity activity;

    public Wifi3ExceptionFinishClick(Wifi3ExceptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
