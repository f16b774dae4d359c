/*
 * Closes the contact-service skin screen on click by finishing the activity given to the
 * constructor; the clicked view itself is ignored.
 */
package app.mine.listener;

import android.view.View;

import com.zaltavia.module_mine.activity.ContactServiceSkinActivity;

public final class ContactServiceSkinCloseClickListener implements View.OnClickListener {

    public final ContactServiceSkinActivity activity;

    public ContactServiceSkinCloseClickListener(ContactServiceSkinActivity activity){
        this.activity=activity;
    }
    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
