package app.util;

/**
 * Tap debounce for plain click handlers, on ClickUtils' clock: a tap within its interval of the
 * last one is refused.
 */
public class ClickGuard {

    public static boolean isClickAllowed() {
        long now = System.currentTimeMillis();
        if (now - ClickUtils.lastClickTime > ClickUtils.intervalMillis) {
            ClickUtils.lastClickTime = now;
            return true;
        }
        return false;
    }
}
