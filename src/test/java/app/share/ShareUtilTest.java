package app.share;

import static org.junit.Assert.assertEquals;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zaltavia.core.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.ad.gromore.AdHost;
import stubs.host.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilTest {

    @Test
    public void wechatAuthorizeHandsTheIdentityToItsListener() {
        System.setProperty("stub.wechat.unionid", "union-7");
        System.setProperty("stub.wechat.name", "Wang");
        AppDriver d = new AppDriver();
        try {
            MainActivity main = AdHost.main(d);
            Map<String, String> got = new HashMap<>();
            ShareUtil.authorize(main, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {
                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    got.putAll(data);
                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {
                }
            });
            d.run(300);
            assertEquals("union-7", got.get("unionid"));
            assertEquals("Wang", got.get("name"));
        } finally {
            d.stop();
            System.clearProperty("stub.wechat.unionid");
            System.clearProperty("stub.wechat.name");
        }
    }
}
