/*
 * Single-method callback that receives a non-null string key and four int values.
 */
package app.svga;

import org.jetbrains.annotations.NotNull;

public interface BitmapLoadCallback {
  void onBitmapLoaded(@NotNull String key, int first, int second, int third, int fourth);
}
