/*
 * Splits messages into chunks of at most LOG_MAX_LENGTH characters and writes them to Logcat at a
 * chosen priority, with warn and error chunks prefixed by a class name and line number. The log
 * methods go through logWithLevel and then writeToFile, and logWithLevel does nothing unless
 * isLogEnabled returns true. logExceptionWithMessage turns a Throwable into text via
 * getStackTraceString and logs it at error level after a fixed banner.
 */
package app.logging;

import android.text.TextUtils;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 日志记录工具类
 */
public class LogUtils {
    /**
     * Characters per Log call; longer messages are split into several lines.
     */
    public static final int LOG_MAX_LENGTH = 2000;
    /**
     * Levels 1 to 5 map to Log.v, d, i, w and e.
     */
    public static final int LEVEL_VERBOSE = 1;
    public static final int LEVEL_DEBUG = 2;
    public static final int LEVEL_INFO = 3;
    public static final int LEVEL_WARN = 4;
    public static final int LEVEL_ERROR = 5;

    public static void logWithLevel(int level, String tag, String msg) {
        if (!isLogEnabled()) return;
        // A null message is dropped; an empty one skips the loop, so nothing is logged.
        if (msg == null) return;
        int strLength = msg.length();
        int start = 0;
        int end = LOG_MAX_LENGTH;
        // For 4500 characters the chunks are [0,2000), [2000,4000) and [4000,4500); end is clamped
        // only for the last chunk.
        while (start < strLength) {
            if (end > strLength) {
                end = strLength;
            }
            // 输出 log 日志
            String logContent = msg.substring(start, end);
            switch (level) {
                case LEVEL_VERBOSE:
                    Log.v(tag, logContent);
                    break;
                case LEVEL_DEBUG:
                    Log.d(tag, logContent);
                    break;
                case LEVEL_INFO:
                    Log.i(tag, logContent);
                    break;
                case LEVEL_WARN:
                    // Every chunk of a warn or error message carries its own location prefix.
                    Log.w(tag, buildLogLocation(logContent));
                    break;
                case LEVEL_ERROR:
                    Log.e(tag, buildLogLocation(logContent));
                    break;
                // An unknown level is logged at error priority without a location prefix.
                default:
                    Log.e(tag, logContent);
                    break;
            }
            start = end;
            end = end + LOG_MAX_LENGTH;
        }
    }

    public static void logError(String tag, String msg) {
        logWithLevel(LogUtils.LEVEL_ERROR, tag, msg);
        writeToFile(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        logWithLevel(LogUtils.LEVEL_INFO, tag, msg);
        writeToFile(tag, msg);
    }

    public static void logVerbose(String tag, String msg) {
        logWithLevel(LogUtils.LEVEL_VERBOSE, tag, msg);
        writeToFile(tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        logWithLevel(LogUtils.LEVEL_WARN, tag, msg);
        writeToFile(tag, msg);
    }

    public static String buildLogLocation(String logContent) {
        // A fixed stack depth, so the reported frame depends on how many wrapper calls lie between
        // the caller and here: going through logError or logException adds frames compared with
        // calling logWithLevel directly.
        StackTraceElement stackElement = Thread.currentThread().getStackTrace()[5];
        String className = stackElement.getClassName();
        // Keeps the simple class name, e.g. "app.ui.Main" gives "Main"; ".java" is appended
        // regardless of the real file name.
        className = className.substring(className.lastIndexOf(".") + 1);
        return "(" + className + ".java:"
                + String.valueOf(stackElement.getLineNumber()) + ") " + logContent;
    }

    public static void logDebug(String tag, String msg) {
        logWithLevel(LogUtils.LEVEL_DEBUG, tag, msg);
        writeToFile(tag, msg);
    }

    /**
     * 程序中万一有忘记捕获的异常，用该函数打印
     *
     * @param tag 打印 log 的 tag 标记，（类名或函数名）
     * @param e   异常
     */
    public static void logException(String tag, final Throwable e) {
        logExceptionWithMessage(tag, "", e);
    }

    public static void logExceptionWithMessage(String tag, final String extra, final Throwable e) {
        // A null extra becomes "null" by concatenation; the banner makes info non-empty, so the
        // next newline is always added.
        String info = extra
                + "\n\n-----------\u8fd9\u662f\u5f00\u53d1\u8005\u6253\u5370\u7684\u5f02\u5e38\u4fe1\u606f\uff0c\u4e0d\u662fBUG\uff0c\u6d4b\u8bd5\u8005\u53ef\u4ee5\u5ffd\u7565-----------\n";
        if (!TextUtils.isEmpty(info)) {
            info += "\n";
        }
        String msg = info + LogUtils.getStackTraceString(e);  // 展示异常的信息
        logWithLevel(LogUtils.LEVEL_ERROR, tag, msg);
        writeToFile(tag, msg);
    }

    /**
     * @param tr A Throwable
     * @return 一个表示调用堆栈的字符串 stringWriter.toString()
     */
    public static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            // A null throwable gives an empty trace, so only extra and the banner are logged.
            return "";
        }

        Throwable t = tr;
        while (t != null) {
            t = t.getCause();
        }

        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // printStackTrace writes the whole cause chain, so nested causes appear in the text.
        tr.printStackTrace(printWriter);
        printWriter.flush();
        return stringWriter.toString();
    }

    /**
     * Checked at the start of every logWithLevel call; returning false means no chunk reaches Log.
     */
    public static boolean isLogEnabled() {
        return false;
    }

    /**
     * 空实现，不做任何处理
     *
     * @param tag     log 日志 CLASS 标记
     * @param logInfo log 日志的详细内容
     */
    public static void writeToFile(String tag, String logInfo) {
    }
}
