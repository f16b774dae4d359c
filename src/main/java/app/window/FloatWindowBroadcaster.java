/*
 * Sends one dismissAll or onSuccess event to every callback in FloatActivity's static list, then
 * clears the list. Each registered callback therefore hears only the first event after it was
 * added.
 */
package app.window;

import com.zaltavia.view.floatwindow.FloatActivity;

import java.util.List;

public final class FloatWindowBroadcaster implements FloatWindowCallback {

    @Override
    public void dismissAll() {
        for (FloatWindowCallback callback : (List<FloatWindowCallback>) FloatActivity.getCallbacks()) {
            callback.dismissAll();
        }
        FloatActivity.getCallbacks().clear();
    }

    @Override
    public void onSuccess() {
        for (FloatWindowCallback callback : (List<FloatWindowCallback>) FloatActivity.getCallbacks()) {
            callback.onSuccess();
        }
        FloatActivity.getCallbacks().clear();
    }
}
