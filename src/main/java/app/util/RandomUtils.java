/*
 * Builds a string of count random ASCII letters, each lowercase or uppercase with equal chance. A
 * count of 0 or less returns an empty string.
 */
package app.util;

public class RandomUtils {
    public static String randomString(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            int number = (int) (Math.random() * 26);
            // 随机选择小写或大写字母
            sb.append((char) ((Math.random() > 0.5 ? 'a' : 'A') + number));
        }
        return sb.toString();
    }
}
