/*
 * On a long press, starts a background thread that downloads and saves the login QR image, and
 * returns true so the press counts as handled.
 */
package app.mine.listener;

import android.view.View;

import com.zaltavia.module_mine.activity.ContactServiceSkin1Activity;

public final class ContactService1LongClickListener implements View.OnLongClickListener {

    public final ContactServiceSkin1Activity activity;

    public ContactService1LongClickListener(ContactServiceSkin1Activity activity){
        this.activity=activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Each long press creates a new thread, so repeated presses run separate download-and-save
        // passes side by side.
        new Thread(new ContactService1QrRunnable(this)).start();
        return true;
    }
}
