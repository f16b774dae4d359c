/*
 * Opens WebViewActivity by its ARouter path, passing a url extra that points at the test server.
 * The test then checks that the page's X5WebView loaded exactly that url and registered a JsBridge
 * under the name jrcpsecret. Calling finish on the bridge must finish the page. The driver is
 * stopped after the test.
 */
package app.webjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltavia.module_mine.R;
import com.zaltavia.module_mine.activity.WebViewActivity;
import com.zaltavia.view.webview.X5WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.host.AppDriver;
import stubs.host.Start;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    private final AppDriver d = new AppDriver();

    @After
    public void stop() {
        d.stop();
    }

    @Test
    public void webViewActivityLoadsThePageWithItsBridgeWhichClosesIt() {
        Start.toMain(d);
        String url = d.server.url() + "/withdrawBigger";
        ARouter.getInstance().build("/moduleMine/WebViewActivity").withString("url", url).navigation();
        WebViewActivity page = d.runUntil(WebViewActivity.class, 5000);
        // getView() reaches the android.webkit.WebView inside the X5 view, whose Robolectric
        // shadow records the loaded url and the JavaScript interfaces.
        WebView web = (WebView) page.<X5WebView>findViewById(R.id.webView).getView();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("jrcpsecret");
        bridge.finish();
        // isFinishing shows that the bridge call reached the activity itself.
        assertTrue(page.isFinishing());
    }
}
