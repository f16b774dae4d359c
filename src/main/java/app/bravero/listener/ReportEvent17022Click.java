/*
 * Posts a new EventMessage carrying code 17022 to the default EventBus on each click, so
 * subscribers registered there receive it; the stateless INSTANCE can be shared.
 */
package app.bravero.listener;

import android.view.View;

import app.wifi.frame.base.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 点击后发送事件 17022
 */
public final class ReportEvent17022Click implements View.OnClickListener {

    public static final ReportEvent17022Click INSTANCE = new ReportEvent17022Click();

    @Override
    public final void onClick(View v) {
        EventBus.getDefault().post(new EventMessage(17022));
    }
}
