/*
 * AnyLayer click handler whose onClick does nothing; it holds no state, so one shared instance is
 * enough.
 */
package app.login.dialog;

import android.view.View;

import per.goweii.anylayer.Layer;

public final class EmptyDialogClickListener implements Layer.OnClickListener {
    public static final EmptyDialogClickListener instance = new EmptyDialogClickListener();
    @Override
    public final void onClick(Layer dialog, View view) {

    }
}
