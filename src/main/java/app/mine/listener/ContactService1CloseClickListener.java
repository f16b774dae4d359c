/*
 * Closes the contact-service skin 1 screen on click by finishing the activity passed to the
 * constructor, which the listener keeps for its whole life.
 */
package app.mine.listener;

import android.view.View;

import com.zaltavia.module_mine.activity.ContactServiceSkin1Activity;

public final class ContactService1CloseClickListener implements View.OnClickListener {

    public final ContactServiceSkin1Activity activity;

    public ContactService1CloseClickListener(ContactServiceSkin1Activity activity){
        this.activity=activity;
    }
    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
