package app.util;

import android.animation.TypeEvaluator;

import java.util.Random;

/**
 * Text on its way to the target: the target's first characters, as many as the fraction reached,
 * then random letters and digits up to the target's length.
 */
public class RandomTextEvaluator implements TypeEvaluator<String> {

    private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyz";
    private final Random random = new Random();

    @Override
    public String evaluate(float fraction, String startValue, String endValue) {
        StringBuilder text = new StringBuilder(endValue.substring(0, (int) (endValue.length() * fraction)));
        while (text.length() < endValue.length()) {
            text.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return text.toString();
    }
}
