/*
 * Opens the Wifi3WlhdJwActivity route and closes the held Wifi3WlhdActivity once a full-screen
 * video ad either caches or fails to load, so the user moves on whether or not an ad is ready.
 */
package app.wifi.ui;

import com.zaltavia.module_findyr.Wifi3WlhdActivity;

import app.ad.gromore.FullScreenVideoAd;
import app.wifi.frame.base.config.ArouterNavigator;

public final class AdFlowWlhdRouter implements FullScreenVideoAd.FullScreenVideoListener {

    public final Wifi3WlhdActivity activity;

    public AdFlowWlhdRouter(Wifi3WlhdActivity wifi3WlhdActivity) {
        this.activity = wifi3WlhdActivity;
    }

    @Override // app.ad.gromore.FullScreenVideoAd.FullScreenVideoListener
    public void onLoadFailed() {
        // The route is requested before finish, so the next screen is launched while the current
        // one still exists.
        ArouterNavigator.navigate("/moduleCoreFindyr/Wifi3WlhdJwActivity");
        activity.finish();
    }

    @Override // app.ad.gromore.FullScreenVideoAd.FullScreenVideoListener
    public void onVideoCached() {
        ArouterNavigator.navigate("/moduleCoreFindyr/Wifi3WlhdJwActivity");
        activity.finish();
    }

    @Override // app.ad.gromore.FullScreenVideoAd.FullScreenVideoListener
    public void onAdShow() {
    }
}
