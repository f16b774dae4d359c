/*
 * Holds two int constants, 0 and 1, for telling two results apart.
 */
package app.wifi.ui;

public class AdResult {
    public static final int RESULT_FIRST = 0;
    public static final int RESULT_SECOND = 1;
}
