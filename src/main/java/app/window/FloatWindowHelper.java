/*
 * Static notify entry points that each take a FloatWindowListener, plus coordinates or a window
 * for the position and attach variants. As written, every body is empty, so calls have no effect.
 */
package app.window;

public final class FloatWindowHelper {

    public static void notifyCreate(FloatWindowListener listener) {
    }

    public static void notifyPosition(FloatWindowListener listener, int x, int y) {
    }

    public static void notifyAttach(FloatWindowListener listener, FloatWindowBase base) {
    }

    public static void notifyShow(FloatWindowListener listener) {
    }

    public static void notifyClose(FloatWindowListener listener) {
    }

    public static void notifyDismiss(FloatWindowListener listener) {
    }

    public static void notifyResume(FloatWindowListener listener) {
    }
}
