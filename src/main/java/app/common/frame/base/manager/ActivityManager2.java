/*
 * Tracks open activities in one list ordered by when each was last added, so the last entry is the
 * current one. It also keeps a main-activity reference and the application context taken from the
 * latest addition. The list changes only through addActivity, removeActivity and the finish calls.
 */
package app.common.frame.base.manager;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one stack of open activities; the newest is the current one.
 */
public class ActivityManager2 {

    public static final ActivityManager2 instance = new ActivityManager2();

    private final List<Activity> activities = new ArrayList<>();
    private Activity mainActivity;
    public Context appContext;

    public static ActivityManager2 getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        appContext = activity.getApplicationContext();
        // Removing first keeps each activity in the list once and moves a re-added one to the top.
        // For example, re-adding A to [A, B] gives [B, A].
        activities.remove(activity);
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
        if (activity == mainActivity) {
            mainActivity = null;
        }
    }

    public Activity currentActivity() {
        // Null when no activity is held.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void setMainActivity(Activity activity) {
        mainActivity = activity;
    }

    public void moveAppToBackground(Activity activity) {
        activity.moveTaskToBack(true);
    }

    public void finishAllActivities() {
        // Iterates over a copy, so changes to the list while finishing cannot disturb the loop.
        // The list is then cleared whatever the activities do.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public void finishAll() {
        finishAllActivities();
    }

    public void clearAll() {
        finishAllActivities();
    }
}
