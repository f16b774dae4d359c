package app.util;

/**
 * Maps the app's text codes (jb_j, tx_t, ...) to their labels: it hands back the code it is given.
 */
public final class RewardTextMapper {

    public static String mapCodeToLabel(String code) {
        return code;
    }
}
