/*
 * Routes web page file-picker requests to the hosting BaseWebActivity: each entry point first
 * stores the page's callback on the activity and then opens its file chooser, so the callback is
 * in place before any chooser result arrives.
 */
package app.base.observer;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.zaltavia.frame.common.mvvm.BaseWebActivity;

public class CustomWebChromeClient extends WebChromeClient {
    public final BaseWebActivity activity;

    public CustomWebChromeClient(BaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        BaseWebActivity.setFilePathCallback(activity, filePathCallback);
        BaseWebActivity.startFileChooser(activity);
        // Returning true tells the WebView that the app will answer through filePathCallback.
        return true;
    }


    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        BaseWebActivity.setUploadMessage(activity, valueCallback);
        BaseWebActivity.startFileChooser(activity);
    }

    /**
     * The accept type here and the capture value below are ignored; every overload opens the same
     * chooser.
     */
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
        BaseWebActivity.setUploadMessage(activity, valueCallback);
        BaseWebActivity.startFileChooser(activity);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        BaseWebActivity.setUploadMessage(activity, valueCallback);
        BaseWebActivity.startFileChooser(activity);
    }
}
