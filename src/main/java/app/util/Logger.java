/*
 * A switchable static wrapper over android.util.Log. A message is passed on only when debuggable
 * is true, normally set by initDebuggable from the app's debuggable flag, and when the call's
 * level bit is set in the level mask. Overloads for strings, objects and Object arrays all end in
 * log(String, String, int). On the way, arrays are turned into readable text with Arrays.toString.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

public final class Logger {

    /**
     * Source-only annotation that lets lint check level arguments against the listed flags.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(flag = true, value = {
            VERBOSE,
            DEBUG,
            INFO,
            WARN,
            ERROR
    })
    @interface LogLevel {
    }

    public static final int NONE = 0;
    /**
     * Each level is its own bit, so a mask can enable any mix of levels.
     */
    public static final int DEBUG = 0x02;

    public static final int ERROR = 0x10;

    public static final int INFO = 0x04;

    public static final int VERBOSE = 0x01;

    public static final int WARN = 0x08;
    /**
     * 0x1F, every level enabled.
     */
    public static final int ALL = DEBUG | ERROR | INFO | VERBOSE | WARN;

    public static final int NO_VERBOSE = ALL & ~VERBOSE;

    public static final int WARN_INFO_ERROR = WARN | INFO | ERROR;

    public static final int WARN_AND_ERROR = WARN | ERROR;

    /**
     * Mask of enabled levels, checked on every call.
     */
    @LogLevel
    public static int level = ALL;

    /**
     * False by default, so nothing is logged until initDebuggable or a direct assignment sets it.
     */
    public static boolean debuggable;


    public static void setLevel(@LogLevel int level) {
        Logger.level = level;
    }

    public static void error(String tag, String msg) {
        log(tag, msg, ERROR);
    }

    public static void info(String tag, String msg) {
        log(tag, msg, INFO);
    }

    public static void verbose(String tag, String msg) {
        log(tag, msg, VERBOSE);
    }

    public static void warn(String tag, String msg) {
        log(tag, msg, WARN);
    }

    public static void initDebuggable(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // Follows the app's FLAG_DEBUGGABLE; if an exception is thrown, the previous value
            // stays.
            debuggable = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception ignored) {
        }
    }

    public static void error(String tag, Object msg) {
        log(tag, msg, ERROR);
    }

    public static void info(String tag, Object msg) {
        log(tag, msg, INFO);
    }

    public static void verbose(String tag, Object msg) {
        log(tag, msg, VERBOSE);
    }

    public static void warn(String tag, Object msg) {
        log(tag, msg, WARN);
    }

    public static void error(String tag, Object[] args) {
        error(tag, Arrays.toString(args));
    }

    public static void info(String tag, Object[] args) {
        info(tag, Arrays.toString(args));
    }

    public static void verbose(String tag, Object[] args) {
        verbose(tag, Arrays.toString(args));
    }

    public static void warn(String tag, Object[] args) {
        warn(tag, Arrays.toString(args));
    }

    public static void debug(String tag, String msg) {
        log(tag, msg, DEBUG);
    }

    public static void debug(String tag, Object msg) {
        log(tag, msg, DEBUG);
    }

    public static void debug(String tag, Object[] args) {
        debug(tag, Arrays.toString(args));
    }

    public static void log(String tag, Object msg, int logLevel) {
        // Each primitive array type has its own Arrays.toString overload, hence the separate
        // checks. Anything else, null included, goes through String.valueOf, which gives "null"
        // for null.
        if (msg instanceof char[]) {
            log(tag, Arrays.toString((char[]) msg), logLevel);
        } else if (msg instanceof byte[]) {
            log(tag, Arrays.toString((byte[]) msg), logLevel);
        } else if (msg instanceof short[]) {
            log(tag, Arrays.toString((short[]) msg), logLevel);
        } else if (msg instanceof int[]) {
            log(tag, Arrays.toString((int[]) msg), logLevel);
        } else if (msg instanceof long[]) {
            log(tag, Arrays.toString((long[]) msg), logLevel);
        } else if (msg instanceof float[]) {
            log(tag, Arrays.toString((float[]) msg), logLevel);
        } else if (msg instanceof double[]) {
            log(tag, Arrays.toString((double[]) msg), logLevel);
        } else if (msg instanceof boolean[]) {
            log(tag, Arrays.toString((boolean[]) msg), logLevel);
        } else {
            log(tag, String.valueOf(msg), logLevel);
        }
    }

    public static void log(String tag, String msg, int logLevel) {
        if (!debuggable) {
            return;
        }

        // Masking leaves the call's own bit when its level is enabled and 0 when it is not. With
        // level WARN_AND_ERROR (0x18), INFO 0x04 gives 0 and is dropped, while ERROR 0x10 reaches
        // Log.e. A logLevel with several bits set matches no case and logs nothing.
        switch (logLevel & level) {
            case NONE:
                break;
            case VERBOSE:
                Log.v(tag, msg);
                break;
            case DEBUG:
                Log.d(tag, msg);
                break;
            case INFO:
                Log.i(tag, msg);
                break;
            case WARN:
                Log.w(tag, msg);
                break;
            case ERROR:
                Log.e(tag, msg);
                break;
            default:
                break;
        }
    }

}
