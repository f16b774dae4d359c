/*
 * Dismisses the given AnyLayer dialog when any attached view is clicked.
 */
package app.wallpaper.channel;

import android.view.View;

import per.goweii.anylayer.Layer;

public final class DismissClickListener implements View.OnClickListener {
    public final Layer dialog;

    public DismissClickListener(Layer dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
