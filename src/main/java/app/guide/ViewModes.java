package app.guide;

/**
 * Two integer mode constants, 0 and 1.
 */
public class ViewModes {

    public static final int MODE_FIRST = 0;
    public static final int MODE_SECOND = 1;

}
