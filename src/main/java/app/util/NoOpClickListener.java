/*
 * Dialog button listener that does nothing; AlertDialog still dismisses itself.
 */
package app.util;

import android.content.DialogInterface;

public final class NoOpClickListener implements
        android.content.DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
