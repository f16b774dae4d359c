/*
 * Downloads the WeChat QR image from the fixed image host path plus the configured code, saves it
 * as "contactService", then posts the shared save toast to the UI thread.
 */
package app.mine.listener;

import app.core.util.image.BitmapDecoder;

import com.zaltavia.frame.api.config.ConfigManager;

public final class ContactServiceSkinQrRunnable implements Runnable {

    public final ContactServiceSkinLongClickListener owner;

    public ContactServiceSkinQrRunnable(ContactServiceSkinLongClickListener owner){
        this.owner=owner;
    }

    @Override
    public final void run() {
        BitmapDecoder.saveImage( BitmapDecoder.downloadBitmap("http://images.example/" + ConfigManager.INSTANCE.getWechat_qr_code())
                , "contactService");
        // Posted through the activity because this runs on a background thread.
        owner.activity.runOnUiThread(ContactServiceSaveToastRunnable.INSTANCE);
    }
}
