package app.common.util.back;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Back first closes what the activity's fragments stacked; only then does the activity handle it.
 */
public final class BackPressHelper {

    private BackPressHelper() {
    }

    public static boolean consumeBackPress(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
            return true;
        }
        return false;
    }
}
