package app.window;

/**
 * Floating-window lifecycle events. onMove receives the current position.
 */
public interface FloatWindowListener {

    void onHide();

    /**
     * @param x current x
     * @param y current y
     */
    void onMove(int x, int y);

    void onAttach(FloatWindowBase floatWindowBase);

    void onRelease();

    void onRestore();

    void onDismiss();

    void onShow();
}
