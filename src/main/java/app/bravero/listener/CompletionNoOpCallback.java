/*
 * Satisfies the dialog's complete callback with an empty body, so completion triggers nothing.
 */
package app.bravero.listener;

import app.ad.dialog.SkinAcquireDialog;

/**
 * 空的完成回调
 */
public final class CompletionNoOpCallback implements SkinAcquireDialog.CompleteListener {

    @Override
    public void complete() {
    }
}
