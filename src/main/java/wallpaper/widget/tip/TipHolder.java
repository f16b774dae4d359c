package wallpaper.widget.tip;

import com.obretia.module_wallpaper.widget.TipView;

/**
 * The tip view a TipHideTask resets.
 */
public class TipHolder {
    public final TipView view;

    public TipHolder(TipView view) {
        this.view = view;
    }
}
