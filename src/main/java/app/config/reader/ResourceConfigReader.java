/*
 * Reads configuration from the installed application's package file. getSourceDir takes the path
 * from ApplicationInfo, and loadConfig and loadConfigMap pass that file to ConfigParser to get a
 * single entry or a key-value map. The lookup helpers build on those two and turn a missing path
 * or missing result into null or the caller's default. Nothing is cached here, so every call
 * resolves the path and parses the file again.
 */
package app.config.reader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

public final class ResourceConfigReader {

    @Nullable
    public static String lookupValue(@NonNull Context context, @NonNull String key) {
        Map<String, String> map = loadConfigMap(context);
        // Null comes back both when no map could be loaded and when the key is absent, so callers
        // cannot tell the two apart.
        return map == null ? null : map.get(key);
    }

    @Nullable
    public static String getDefaultValue(@NonNull Context context) {
        return getValueOrDefault(context, null);
    }

    @Nullable
    public static ConfigEntry loadConfig(@NonNull Context context) {
        String sourceDir = getSourceDir(context);
        if (TextUtils.isEmpty(sourceDir)) {
            return null;
        }
        return ConfigParser.parseEntry(new File(sourceDir));
    }

    @Nullable
    public static Map<String, String> loadConfigMap(@NonNull Context context) {
        String sourceDir = getSourceDir(context);
        if (TextUtils.isEmpty(sourceDir)) {
            return null;
        }
        return ConfigParser.parseMap(new File(sourceDir));
    }

    @Nullable
    public static String getValueOrDefault(@NonNull Context context, @NonNull String defaultValue) {
        ConfigEntry entry = loadConfig(context);
        return entry == null ? defaultValue : entry.getValue();
    }

    @Nullable
    public static String getSourceDir(@NonNull Context context) {
        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            if (appInfo == null) {
                return null;
            }
            return appInfo.sourceDir;
        } catch (Throwable ignored) {
            return null;
        }
    }

}
