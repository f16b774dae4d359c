package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.zaltavia.frame.api.RetrofitManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer;
import stubs.wallpaper.WallpaperServer;

/**
 * Host part (not app code): plays the device for the app under Robolectric. It starts the backend
 * and wallpaper API replacements and points the app at them, starts the manifest's launcher activity, runs the main
 * looper against the clock, and brings up each activity the app starts, as the system would.
 */
public class AppDriver {

    public final BackendServer server = new BackendServer();
    public final WallpaperServer wallpapers = new WallpaperServer();
    public final List<Activity> screens = new ArrayList<>();
    /** Intents for other apps (QQ, WeChat...), which the device hands to them. */
    public final List<Intent> outside = new ArrayList<>();
    private File shots;

    public AppDriver() {
        try {
            server.start(0);
            wallpapers.start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty(RetrofitManager.BACKEND_URL_PROPERTY, server.url());
        System.setProperty(RetrofitManager.WALLPAPER_URL_PROPERTY, wallpapers.url());
        newProcess();
    }

    /** Each run has new files folders, as a new process of the app: FileProvider forgets the last run's roots. */
    private static void newProcess() {
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes a PNG of each screen into dir, where Robolectric draws natively. */
    public AppDriver screenshotsTo(File dir) {
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            shots = dir;
            dir.mkdirs();
        }
        return this;
    }

    public void stop() {
        server.stop();
        wallpapers.stop();
        System.clearProperty(RetrofitManager.BACKEND_URL_PROPERTY);
        System.clearProperty(RetrofitManager.WALLPAPER_URL_PROPERTY);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity the manifest names as launcher, as tapping the app's icon does. */
    public Activity launch() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return show(launch);
    }

    public Activity current() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1);
    }

    /** Runs the app for the given time: looper, timers and requests, and the activities it starts. */
    public void run(long millis) {
        for (long t = 0; t < millis; t += 50) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
        }
    }

    /** Runs until an activity of the class is on top, or fails after the timeout. */
    public <T extends Activity> T runUntil(Class<T> cls, long timeoutMillis) {
        for (long t = 0; t < timeoutMillis && !cls.isInstance(current()); t += 100) {
            run(100);
        }
        if (!cls.isInstance(current())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " but the app is on "
                    + (current() == null ? "nothing" : describe(current())));
        }
        return cls.cast(current());
    }

    private void follow() {
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app().getPackageName())) {
                show(next);
            } else {
                System.out.println("[other app] " + next);
                outside.add(next);
            }
        }
    }

    private Activity show(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            screens.add(activity);
            onScreen(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void onScreen(Activity activity) {
        System.out.println("[screen " + screens.size() + "] " + describe(activity));
        if (shots != null) {
            View decor = activity.getWindow().getDecorView();
            int width = Math.max(decor.getWidth(), 1);
            int height = Math.max(decor.getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File file = new File(shots, String.format("%02d-%s.png", screens.size(), activity.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static String describe(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return activity.getClass().getSimpleName() + " " + texts;
    }

    /** The texts the view shows: every visible TextView's text under it. */
    public static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
