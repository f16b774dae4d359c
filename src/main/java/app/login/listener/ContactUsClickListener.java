/*
 * Stateless click handler that routes through ArouterNavigator to the contact-us activity path;
 * use the shared instance.
 */
package app.login.listener;

import android.view.View;

import app.wifi.frame.base.config.ArouterNavigator;

public final class ContactUsClickListener implements View.OnClickListener {
    public static final ContactUsClickListener instance = new ContactUsClickListener();
    @Override
    public final void onClick(View view) {
        ArouterNavigator.navigate( "/moduleMine/ContactUsSkinActivity1" );
    }
}
