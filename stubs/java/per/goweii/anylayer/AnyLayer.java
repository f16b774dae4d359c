package per.goweii.anylayer;

import android.content.Context;

/** Stand-in for AnyLayer (per.goweii.anylayer, obfuscated i.a.a.f_2), which is not served: makes dialog layers. */
public final class AnyLayer {
    public static DialogLayer dialog(Context context) {
        return new DialogLayer(context);
    }
}
