package app.login.dialog;

import android.view.View;

import i.a.a.x;

public final class EmptyDialogClickListener implements x.e_2 {
    public static final EmptyDialogClickListener instance = new EmptyDialogClickListener();
    @Override
    public final void a(x dialog, View view) {

    }
}
