/*
 * Two integer constants for a flag being off (0) or on (1).
 */
package app.share;

public class ShareFlags {
    public static final int FLAG_OFF = 0;
    public static final int FLAG_ON = 1;
}
