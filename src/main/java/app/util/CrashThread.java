/*
 * Shows a restart-the-app toast from its own thread, preparing a Looper first so the toast can be
 * shown, then looping until that looper quits.
 */
package app.util;

import android.os.Looper;

public class CrashThread extends Thread {
    public final LogManager logManager;

    public CrashThread(LogManager logManager) {
        this.logManager = logManager;
    }

    @Override
    public void run() {
        Looper.prepare();
        ToastUtils.show("程序异常，请重启应用");
        Looper.loop();
    }
}
