/*
 * Builds one JSON object of device-information fields and returns it as text. Every key gets an
 * empty string except two. Imei takes its value from DeviceIdUtils.getDeviceIdOrFallback, and
 * AccessibilityServiceList gets an empty list. Each put sits in its own try block, whose catch
 * repeats the put with an empty value and only prints the stack trace if that also fails. A
 * failure on one key therefore never stops the keys after it. No state is kept between calls, so
 * every call re-reads the OAID from preferences.
 */
package app.util;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoJson {

    public String buildDeviceInfoJson() {
        AppUtils.getApp();
        // A new object per call. Android's JSONObject keeps insertion order, so the output lists
        // keys in the order of the puts below.
        JSONObject deviceInfoJson = new JSONObject();
        try {
            // This is the pattern for every field. The try holds the real value, and the catch
            // stores an empty string under the same key so the key is still present.
            deviceInfoJson.put("DeveloperAppKey", "");
        } catch (JSONException e) {
            // The retry uses a constant empty string, so the only remaining failure cause is the
            // put itself; a second failure is printed and the key is left out.
            try {
                deviceInfoJson.put("DeveloperAppKey", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            // An empty string is written here and in the other placeholder fields, so consumers
            // see the key with "" rather than a missing key.
            deviceInfoJson.put("DeveloperUserId", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("DeveloperUserId", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            // Because the blocks are independent, adding, removing or reordering a field only
            // changes that key and its position in the output.
            deviceInfoJson.put("Cuid", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("Cuid", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            // Below API 29 with no stored OAID this is TelephonyManager.getDeviceId, or "" if that
            // throws. From API 29 on it is the stored OAID. A null result makes Android's
            // JSONObject drop the Imei key, since putting null removes a mapping.
            deviceInfoJson.put("Imei", DeviceIdUtils.getDeviceIdOrFallback(AppUtils.getApp()));
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("Imei", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            // Placeholder like the earlier fields; the fallback in the catch writes the same value
            // the try does.
            deviceInfoJson.put("Utdid", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("Utdid", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            // The request-time field is an empty string here, not a number, so a reader expecting
            // a timestamp gets "".
            deviceInfoJson.put("ReqTime", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("ReqTime", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            // Version and the following OS, brand and network fields are all fixed empty strings
            // in this method.
            deviceInfoJson.put("Version", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("Version", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            deviceInfoJson.put("DeviceOsVer", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("DeviceOsVer", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            deviceInfoJson.put("DeviceBrand", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("DeviceBrand", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            deviceInfoJson.put("NetType", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("NetType", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            // Empty string placeholder; the same two-level try pattern applies.
            deviceInfoJson.put("BSSID", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("BSSID", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            deviceInfoJson.put("DeviceMsg", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("DeviceMsg", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            // The simulator and root fields are strings, not booleans, so "" is what reaches
            // consumers.
            deviceInfoJson.put("IsSimulator", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("IsSimulator", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            deviceInfoJson.put("IsRoot", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("IsRoot", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            // Empty string placeholder, the same as the surrounding entries.
            deviceInfoJson.put("CpuInfo", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("CpuInfo", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            deviceInfoJson.put("DeviceManufacturer", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("DeviceManufacturer", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            deviceInfoJson.put("IsSim", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("IsSim", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            // The package-name field is not filled from the application here; it stays "".
            deviceInfoJson.put("DeveloperAppPackName", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("DeveloperAppPackName", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            deviceInfoJson.put("DeviceTypeName", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("DeviceTypeName", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            deviceInfoJson.put("DeviceSystemRom", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("DeviceSystemRom", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            // TamperStatus and the status fields after it, through Morethan12HoursStatus, are all
            // written as empty strings.
            deviceInfoJson.put("TamperStatus", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("TamperStatus", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            deviceInfoJson.put("InfoMismatchingStatus", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("InfoMismatchingStatus", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            deviceInfoJson.put("BootTimeStatus", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("BootTimeStatus", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            deviceInfoJson.put("LimitMismatchingStatus", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("LimitMismatchingStatus", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            deviceInfoJson.put("BatteryAbnormalStatus", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("BatteryAbnormalStatus", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            deviceInfoJson.put("Morethan12HoursStatus", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("Morethan12HoursStatus", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            // The boot-time, charging and battery fields are placeholders with empty string
            // values.
            deviceInfoJson.put("BootTime", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("BootTime", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            deviceInfoJson.put("IsCharging", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("IsCharging", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            deviceInfoJson.put("RemainingBattery", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("RemainingBattery", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            deviceInfoJson.put("ScreenActivation", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("ScreenActivation", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            // The ADB and developer-option fields are empty strings; nothing in this method reads
            // system settings.
            deviceInfoJson.put("DeviceEnableAdb", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("DeviceEnableAdb", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            deviceInfoJson.put("DevelopmentEnable", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("DevelopmentEnable", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            // Fingerprint, Serial and Product are placeholders; the serial read elsewhere by
            // DeviceIdUtils is not used here.
            deviceInfoJson.put("Fingerprint", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("Fingerprint", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            deviceInfoJson.put("Serial", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("Serial", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            deviceInfoJson.put("Product", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("Product", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            deviceInfoJson.put("NetworkOperatorName", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("NetworkOperatorName", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            // Empty string placeholder in the same try pattern.
            deviceInfoJson.put("CallPhone", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("CallPhone", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            deviceInfoJson.put("HasBaseBand", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("HasBaseBand", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            // The memory, storage and density fields are empty strings rather than numbers.
            deviceInfoJson.put("Ram", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("Ram", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            deviceInfoJson.put("Rom", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("Rom", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            deviceInfoJson.put("Density", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("Density", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            // The only non-string value. A new empty ArrayList is put both in the try and in the
            // fallback.
            deviceInfoJson.put("AccessibilityServiceList", new ArrayList());
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("AccessibilityServiceList", new ArrayList());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {
            // Last field; it is written after the older NetType key, so it appears last in the
            // output.
            deviceInfoJson.put("NetTypeNew", "");
        } catch (JSONException e) {
            try {
                deviceInfoJson.put("NetTypeNew", "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        // Returns compact JSON text with string values escaped by JSONObject.
        return deviceInfoJson.toString();
    }
}
