package app.webview.chooser;

import com.zaltavia.view.webview.X5NetService;

/**
 * SDK initialization callback
 * <p>
 * Handles X5 SDK preinitialization lifecycle callbacks; both are no-ops.
 * </p>
 */
public class SdkInitCallback implements com.tencent.smtt.sdk.QbSdk.PreInitCallback {
    public final X5NetService service;

    public SdkInitCallback(X5NetService service) {
        this.service = service;
    }

    /**
     * Both callbacks ignore their results, so the init outcome changes nothing here.
     */
    @Override
    public void onViewInitFinished(boolean b) {
    }

    @Override
    public void onCoreInitFinished() {
    }
}
