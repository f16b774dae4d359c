/*
 * Two integer ad type codes, 0 and 1.
 */
package app.config;

public class AdTypes {

    public static final int TYPE_FIRST = 0;

    public static final int TYPE_SECOND = 1;
}
