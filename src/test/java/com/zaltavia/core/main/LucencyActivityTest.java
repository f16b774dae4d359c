/*
 * Finds the manifest's launcher activity the way the system does, through the package's launch
 * intent, and builds it with Robolectric. A fresh launch as task root must start SplashActivity.
 * When the same activity is created in a task it does not root, it must finish and start nothing.
 */
package com.zaltavia.core.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import app.startup.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LucencyActivityTest {

    /**
     * Class.forName and asSubclass turn the launch intent's class name into an Activity class;
     * asSubclass throws ClassCastException if the class is not an Activity.
     */
    private ActivityController<? extends Activity> launcher() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, launch);
    }

    @Test
    public void manifestLauncherStartsTheSplashInTheAppsApplication() throws Exception {
        // The test runs inside the app's own App application, so start-up code runs as it does on
        // a device.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Activity activity = launcher().setup().get();
        assertTrue(activity instanceof LucencyActivity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void relaunchedIntoARunningTaskItOnlyFinishes() throws Exception {
        ActivityController<? extends Activity> controller = launcher();
        // isTaskRoot is set false before create(), because the activity has already decided to
        // finish by the time create() returns.
        shadowOf(controller.get()).setIsTaskRoot(false);
        Activity activity = controller.create().get();
        assertTrue(activity.isFinishing());
        // Nothing is started, so a launch into a running task leaves that task's screens as they
        // are.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
