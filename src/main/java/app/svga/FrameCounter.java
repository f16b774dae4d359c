/*
 * Global int held in a static field with a plain getter and setter and no synchronisation.
 */
package app.svga;

public final class FrameCounter {
  public static int count;

  public static final int getCount() {
    return count;
  }

  public static final void setCount(int count) {
    FrameCounter.count = count;
  }
}
