package app.mine.listener;

import app.util.ToastUtils;

/**
 * Shared stateless runnable that toasts "保存成功"; the skin 1 QR saver posts it to the UI thread
 * after saving.
 */
public final class SaveToastRunnable implements Runnable {
    public static final SaveToastRunnable INSTANCE = new SaveToastRunnable();

    @Override
    public final void run() {
        ToastUtils.showToast("保存成功");
    }
}
