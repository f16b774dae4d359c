package app.base.view;

import androidx.annotation.DrawableRes;

/**
 * Contract for showing and dismissing a dialog and for setting its empty icon.
 */
public interface DialogView {

    void setEmptyIcon(@DrawableRes int resId);

    void showDialog();

    void dismissDialog();

}
