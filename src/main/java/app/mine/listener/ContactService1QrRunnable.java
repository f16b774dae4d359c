/*
 * Runs on the thread started by the long-press listener: downloads the login QR image from a fixed
 * image host path plus the configured code, saves it under "contactService", then shows a toast.
 */
package app.mine.listener;

import app.core.util.image.BitmapDecoder;

import com.zaltavia.frame.api.config.ConfigManager;

public final class ContactService1QrRunnable implements Runnable {
    public final ContactService1LongClickListener owner;

    public ContactService1QrRunnable(ContactService1LongClickListener owner){
        this.owner=owner;
    }
    @Override
    public final void run() {
        BitmapDecoder.saveImage( BitmapDecoder.downloadBitmap("http://images.example/" + ConfigManager.INSTANCE.getLogin_wechat_qr_code())
                , "contactService");
        // The toast is posted through the owning listener's activity because run executes on a
        // background thread, not the UI thread.
        owner.activity.runOnUiThread(SaveToastRunnable.INSTANCE);
    }
}
