/*
 * Wraps a single SharedPreferences file fixed at construction, either "user_data_file" or a given
 * name, opened in private mode through AppUtils.getContext(). put and get pick the
 * SharedPreferences call from the runtime class of the value or default, storing a Double as its
 * raw long bits and turning them back on read. ApplyCompat looks up Editor.apply once by
 * reflection and falls back to commit. put, remove and clear return this so calls can be chained
 * on one instance.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import app.util.AppUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class PrefsHelper {

    /**
     * Commits an editor through the reflected apply() method, falling back to commit().
     */
    private static class ApplyCompat {
        /**
         * Resolved once when ApplyCompat is first used; null means no public apply() was found.
         */
        public static final Method applyMethod = findApplyMethod();

        public ApplyCompat() {
        }

        public static Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException ignored) {
                // fall through
            }
            return null;
        }

        /**
         * Any reflection failure is swallowed and control reaches commit(), so the edit is still
         * written, synchronously.
         */
        public static void applyEditor(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException ignored) {
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException ignored) {
            }
            editor.commit();
        }
    }

    /**
     * Every instance method except removeFrom reads or edits this one file.
     */
    public final SharedPreferences prefs;

    public static PrefsHelper open(String name) {
        return new PrefsHelper(name);
    }

    public static PrefsHelper openDefault() {
        return new PrefsHelper();
    }

    public PrefsHelper() {
        prefs = getDefaultPrefs();
    }

    public PrefsHelper(@NonNull String name) {
        prefs = getPrefs(name);
    }

    public static SharedPreferences getDefaultPrefs() {
        return AppUtils.getContext().getSharedPreferences("user_data_file", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPrefs(@NonNull String name) {
        return AppUtils.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    // put 也继承了一些建造者（生成器）的思想
    public <T> PrefsHelper put(String key, T value) {
        SharedPreferences.Editor editor = edit();
        // A null value removes the key rather than storing anything; types outside the listed ones
        // write nothing.
        if (value == null) {
            editor.remove(key).apply();
        } else if (value instanceof String) {
            editor.putString(key, (String) value).apply();
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value).apply();
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value).apply();
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value).apply();
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value).apply();
        } else if (value instanceof Double) {
            // This branch has no inline apply(), so the applyEditor call below is what saves it;
            // for example 1.5 is stored as the long 0x3FF8000000000000.
            editor.putLong(key, Double.doubleToRawLongBits((Double) value));
        }
        // Runs for every branch, so the other types are applied a second time here.
        ApplyCompat.applyEditor(editor);
        return this;
    }

    public <T> T get(String key, T defaultValue) {
        // A null default or an unlisted type skips every branch and is returned unchanged.
        if (defaultValue instanceof String) {
            defaultValue = (T) prefs.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            defaultValue = (T) (Object) prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            defaultValue = (T) (Object) prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            defaultValue = (T) (Object) prefs.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            defaultValue = (T) (Object) prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Double) {
            // A missing key yields the default's own bits, which convert back to exactly that
            // default; a key stored through put with a Long is read as its bit pattern
            // reinterpreted as a double.
            defaultValue = (T) (Object) Double.longBitsToDouble(
                    prefs.getLong(key, Double.doubleToRawLongBits((Double) defaultValue)));
        }
        return defaultValue;
    }

    public PrefsHelper remove(String key) {
        edit().remove(key).apply();
        return this;
    }

    public void removeFrom(String name, String key) {
        // Uses the named file, not this instance's prefs.
        SharedPreferences.Editor edit = getPrefs(name).edit();
        edit.remove(key);
        ApplyCompat.applyEditor(edit);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    private SharedPreferences.Editor edit() {
        return prefs.edit();
    }

    public PrefsHelper clear() {
        edit().clear().apply();
        return this;
    }

    public Map<String, ?> getAll(Context con) {
        Map<String, ?> map = prefs.getAll();
        return map;
    }
}
