/*
 * Shared stateless runnable that shows the "保存成功" toast; the skin QR saver posts it to the UI
 * thread after saving.
 */
package app.mine.listener;

import app.util.ToastUtils;

public final class ContactServiceSaveToastRunnable implements Runnable {
    public static final ContactServiceSaveToastRunnable INSTANCE = new ContactServiceSaveToastRunnable();

    @Override
    public final void run() {
        ToastUtils.showToast("保存成功");
    }
}
