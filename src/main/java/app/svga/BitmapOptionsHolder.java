/*
 * Exposes one static BitmapFactory.Options object. Every caller gets the same mutable instance, so
 * a setting changed by one caller is seen by all.
 */
package app.svga;

import android.graphics.BitmapFactory;

import org.jetbrains.annotations.NotNull;

public final class BitmapOptionsHolder {
    public static final BitmapFactory.Options SHARED_OPTIONS = new BitmapFactory.Options();

    @NotNull
    public static final BitmapFactory.Options getSharedOptions() {
        return SHARED_OPTIONS;
    }
}
