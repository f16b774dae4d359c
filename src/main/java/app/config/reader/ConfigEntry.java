package app.config.reader;

import java.util.Map;

/**
 * The channel written into the APK's signing block, with the extra values written beside it.
 */
public final class ConfigEntry {

    private final String value;
    private final Map<String, String> extras;

    public ConfigEntry(String value, Map<String, String> extras) {
        this.value = value;
        this.extras = extras;
    }

    public String getValue() {
        return value;
    }

    public Map<String, String> getExtras() {
        return extras;
    }
}
