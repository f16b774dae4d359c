/*
 * On a long press, starts a new background thread that downloads and saves the WeChat QR image,
 * returning true so the long press is consumed.
 */
package app.mine.listener;

import android.view.View;

import com.zaltavia.module_mine.activity.ContactServiceSkinActivity;

public final class ContactServiceSkinLongClickListener implements View.OnLongClickListener {
    public final ContactServiceSkinActivity activity;

    public ContactServiceSkinLongClickListener(ContactServiceSkinActivity activity){
        this.activity=activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        // A fresh thread per long press keeps the network download and file write off the UI
        // thread.
        new Thread(new ContactServiceSkinQrRunnable(this)).start();
        return true;
    }
}
