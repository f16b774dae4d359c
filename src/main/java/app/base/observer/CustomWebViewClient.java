/*
 * Keeps control of page navigation for a BaseWebActivity. It hides the loading view when a page
 * finishes. For each URL the page opens, it hands app schemes to other apps, loads payment pages
 * with a stored Referer, reloads web links in place, and handles a go:back command.
 */
package app.base.observer;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.Logger;
import app.util.ToastUtils;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zaltavia.frame.common.mvvm.BaseWebActivity;

import java.util.HashMap;
import java.util.Map;

public class CustomWebViewClient extends WebViewClient {

    public final BaseWebActivity activity;

    public CustomWebViewClient(BaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        if (activity.loadingView != null) {
            activity.loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Always returns true, so the WebView never loads a URL on its own; URLs matching no branch
     * are dropped.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Logger.error("shouldOverrideUrl--->", url + "-------");
        try {
            if (url.startsWith("weixin://") //微信
                      || url.startsWith("alipays://") //支付宝
                      || url.startsWith("mailto:") //邮件
                      || url.startsWith("geo:")//地图
                      || url.startsWith("tel:")//电话
                      || url.startsWith("dianping://")//大众点评
                      || url.startsWith("tbopen://")//淘宝
                      || url.startsWith("openapp.jdmobile://")//京东jdMobile
                      || url.startsWith("tmast://")
                      || url.startsWith("taobao://")//手机淘宝
                      || url.endsWith(".apk")
            ) {
                // Example: tel:123 opens the dialer, and an https link ending in .apk goes to
                // whatever app views it. With no such app, startActivity throws and the catch
                // shows a toast.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            ToastUtils.show("没有安装该app!");
            return true;
        }
        if (url.contains("https://wx.tenpay.com")) {
            Map<String, String> map = new HashMap<>();

            // The previous payment URL becomes this request's Referer, and this URL is stored for
            // the next one.
            map.put("Referer", BaseWebActivity.getReferer(activity));
            webView.loadUrl(url, map);
            BaseWebActivity.setReferer(activity, url);
            return true;
        }
        if (url.startsWith("http") || url.startsWith("https")) {
            webView.loadUrl(url);
        }
        if (url.startsWith("go:") && url.startsWith("go:back")) {
            if (activity.webView.canGoBack()) {
                activity.webView.stopLoading();
                activity.webView.goBack();
            } else {
                activity.finish();
            }
        }
        return true;
    }
}
