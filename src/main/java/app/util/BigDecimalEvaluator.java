/*
 * Linearly interpolates BigDecimal animation values, so fraction 0.5 between 10 and 20 gives 15.
 */
package app.util;

import android.animation.TypeEvaluator;

import java.math.BigDecimal;

public final class BigDecimalEvaluator implements TypeEvaluator<BigDecimal> {
    @Override
    public BigDecimal evaluate(float fraction, BigDecimal startValue, BigDecimal endValue) {
        return startValue.add((endValue.subtract(startValue)).multiply(new BigDecimal(fraction)));
    }
}
