package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money amounts in yuan as shown: two decimal places.
 */
public final class MoneyUtils {

    private MoneyUtils() {
    }

    public static String formatAmount(String amount) {
        return new BigDecimal(amount).setScale(2, RoundingMode.DOWN).toPlainString();
    }
}
