/*
 * Integer mode values, 0 for default and 1 for compact, plus an empty source-retained annotation.
 */
package app.window;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FloatWindowConstants {
    public static final int MODE_COMPACT = 1;

    public static final int MODE_DEFAULT = 0;

    @Retention(RetentionPolicy.SOURCE)
    @interface ModeDef {
    }
}
