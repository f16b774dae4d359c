/*
 * Receives authorization callbacks from the Umeng social SDK and writes the result map of a
 * completed authorization, or the error, to the error log; start and cancel are ignored.
 */
package app.share;

import android.util.Log;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public final class ShareAuthListener implements UMAuthListener {
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        Log.e("data",map.toString());
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        Log.e("data",""+throwable.toString());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {

    }
}
