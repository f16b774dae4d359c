package com.zaltavia.view.webview;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.tencent.smtt.sdk.QbSdk;

import app.webview.chooser.SdkInitCallback;

/**
 * Starts the X5 web core in the background, so the first web page does not wait for it.
 */
public class X5NetService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        QbSdk.initX5Environment(getApplicationContext(), new SdkInitCallback(this));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
