/*
 * Produces device identifiers from values stored in the default preferences and from the telephony
 * service. An OAID read from preferences is preferred wherever it is non-empty. Otherwise
 * getDeviceId falls back to a persisted md5 key built once from the Android ID and serial. The
 * telephony paths read IMEI or device ID only below API 29 and return the stored OAID from API 29
 * on.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.digest.DigestUtils;
import app.prefs.PrefsHelper;

import java.lang.reflect.Method;
import java.util.UUID;

public class DeviceIdUtils {

    public static String getDeviceId() {
        // getOaid is read twice, so each call does two preference lookups.
        if (!TextUtils.isEmpty(getOaid()))
            return getOaid();
        return getOrCreateKeyId();
    }

    public static String getOrCreateKeyId() {
        // The class-wide lock keeps two threads from each generating and storing a different key
        // before either sees the other's value.
        synchronized (DeviceIdUtils.class) {
            PrefsHelper prefsHelper = PrefsHelper.openDefault();
            Object deviceIdObj = prefsHelper.get("key_id", "");
            String deviceId = (String) deviceIdObj;
            if (!TextUtils.isEmpty(deviceId))
                return deviceId;
            String androidId = DeviceInfo.INSTANCE.getAndroidId();
            String serial = DeviceInfo.getSerial();
            String combined = androidId + serial;
            // String concatenation turns null parts into "null", so the random UUID is used only
            // when both parts are empty strings.
            if (TextUtils.isEmpty(combined))
                combined = UUID.randomUUID().toString();
            String newDeviceId = DigestUtils.md5(combined);
            // Once stored, the same key is returned on every later call until the preference is
            // cleared.
            PrefsHelper.openDefault().put("key_id", newDeviceId);
            return newDeviceId;
        }
    }

    public static String getOaid() {
        return (String) PrefsHelper.openDefault().get("key_oaid", "");
    }

    public static String getImeis(Context context) {
        String imeis = "";
        if (Build.VERSION.SDK_INT < 29) {
            try {
                TelephonyManager phoneManager = (TelephonyManager) context
                        .getSystemService("phone");
                if (phoneManager != null) {
                    // getImei(int) is looked up by reflection and called for slots 0 and 1. Any
                    // exception, including a NumberFormatException from mergeImeis, is swallowed,
                    // leaving the empty string.
                    Method method = phoneManager.getClass().getDeclaredMethod("getImei", int.class);
                    String imei1 = (String) method.invoke(phoneManager, 0);
                    String imei2 = (String) method.invoke(phoneManager, 1);
                    imeis = mergeImeis("", imei1);
                    imeis = mergeImeis(imeis, imei2);
                }
            } catch (Exception ignored) {
            }
        } else {
            imeis = DeviceIdUtils.getOaid();
        }
        return imeis;
    }

    public static String getTelephonyDeviceId(Context context) {
        String deviceId = "";
        if (Build.VERSION.SDK_INT < 29) {
            try {
                TelephonyManager phoneManager = (TelephonyManager) context
                        .getSystemService("phone");
                if (phoneManager != null) {
                    // Without phone-state permission getDeviceId throws SecurityException, which
                    // the catch turns into "".
                    deviceId = phoneManager.getDeviceId();
                }
            } catch (Exception e) {
            }
        } else {
            deviceId = DeviceIdUtils.getOaid();
        }
        return deviceId;
    }

    // Joins two IMEIs with "|", smaller value first; a second value that is not 14 or 15 digits is ignored.
    public static String mergeImeis(String imei1, String imei2) {
        // An empty or null first value returns the second unchanged, even if it is null or not
        // 14–15 characters long.
        if (TextUtils.isEmpty(imei1)) {
            return imei2;
        }
        if (!TextUtils.isEmpty(imei2) && !imei1.contains(imei2)) {
            if (imei2.length() != 14 && imei2.length() != 15) {
                return imei1;
            }
            // Example: "861234567890123" and "351234567890123" give
            // "351234567890123|861234567890123". Non-digit input throws NumberFormatException.
            if (Long.parseLong(imei1) > Long.parseLong(imei2)) {
                return imei2 + "|" + imei1;
            }
            return imei1 + "|" + imei2;
        }
        return imei1;
    }

    public static String getDeviceIdOrFallback(Context context) {
        // Returns the OAID on any API level if one is stored. Otherwise it returns the telephony
        // device ID, which is always the stored OAID again from API 29 on.
        if (!TextUtils.isEmpty(DeviceIdUtils.getOaid()))
            return DeviceIdUtils.getOaid();
        return getTelephonyDeviceId(context);
    }

    public static String getDeviceIdCompat(Context context) {
        // Unlike getDeviceIdOrFallback, below API 29 this skips the OAID and goes straight to the
        // telephony service.
        if (Build.VERSION.SDK_INT < 29)
            return getTelephonyDeviceId(context);
        return DeviceIdUtils.getOaid();
    }
}
