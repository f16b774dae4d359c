package app.util;

/**
 * Maps the app's label codes (e.g. "tx_t") to the text shown. The texts are not decoded here: the
 * code itself is handed back.
 */
public class RewardTextMapper {

    public static String mapCodeToLabel(String code) {
        return code;
    }
}
