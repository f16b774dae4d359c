/*
 * Sends every text change of a SettingBarView to two-way data binding. The new text itself is not
 * passed on; onChange only signals that the bound value should be read again.
 */
package app.guide;

import androidx.databinding.InverseBindingListener;

import com.zaltavia.view.SettingBarView;

/**
 * 文本变化时通知双向绑定
 *
 * @see InverseBindingListener
 */
public final class SettingBarBindingListener implements SettingBarView.OnTextChangeListener {

    public final InverseBindingListener listener;

    public SettingBarBindingListener(InverseBindingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTextChange(String newValue) {
        listener.onChange();
    }

}
