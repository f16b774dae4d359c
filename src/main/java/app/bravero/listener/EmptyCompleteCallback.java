/*
 * Supplies a SkinAcquireDialog completion listener whose complete callback does nothing.
 */
package app.bravero.listener;

import app.ad.dialog.SkinAcquireDialog;

public final class EmptyCompleteCallback implements SkinAcquireDialog.CompleteListener {
    @Override
    public void complete() {

    }
}
