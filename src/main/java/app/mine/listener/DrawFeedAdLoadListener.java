/*
 * Handles the draw feed ad load result for MediationDrawActivity. For a non-empty list it logs,
 * toasts and hands the first ad to the activity via the static setDrawAd. On error it logs and
 * toasts the code and message.
 */
package app.mine.listener;

import android.util.Log;

import app.util.ToastUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.zaltavia.module_mine.activity.MediationDrawActivity;

import java.util.List;

public class DrawFeedAdLoadListener implements TTAdNative.DrawFeedAdListener {
    public final MediationDrawActivity activity;

    public DrawFeedAdLoadListener(MediationDrawActivity mediationDrawActivity) {
        this.activity = mediationDrawActivity;
    }

    @Override
    public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
        // Null and empty lists both take the else branch and only log; ads after index 0 are not
        // used.
        if (list != null && list.size() > 0) {
            Log.d("TMe_Demo", "draw load success");
            ToastUtils.showWithDuration("draw load success", 0);
            MediationDrawActivity.setDrawAd(this.activity, list.get(0));
        } else {
            Log.d("TMe_Demo", "draw load success, but list is null");
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Code and message are joined into one line, for example code 20001 with "no fill" gives
        // "errCode: 20001, errMsg: no fill".
        Log.d("TMe_Demo", "draw load fail, errCode: " + code + ", errMsg: " + msg);
        ToastUtils.showWithDuration("feed load fail, errCode: " + code + ", errMsg: " + msg, 1);
    }
}
