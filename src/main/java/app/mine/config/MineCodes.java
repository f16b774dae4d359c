/*
 * Integer status flags where 1 means on and 0 means off.
 */
package app.mine.config;

public class MineCodes {
    public static final int STATUS_ON = 1;
    public static final int STATUS_OFF = 0;
}
