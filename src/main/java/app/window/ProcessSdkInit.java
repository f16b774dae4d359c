package app.window;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for the float-window helpers.
 */
public final class ProcessSdkInit {

    public static Context appContext;

    private ProcessSdkInit() {
    }

    public static void init(Application application) {
        appContext = application;
    }
}
