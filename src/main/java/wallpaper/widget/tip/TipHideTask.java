package wallpaper.widget.tip;

import com.obretia.module_wallpaper.widget.TipView;

public class TipHideTask implements Runnable {
    public final TipHolder holder;

    public TipHideTask(TipHolder holder) {
        this.holder = holder;
    }

    /**
     * Resets the tip view that the holder refers to.
     */
    @Override
    public void run() {
        TipView.reset(holder.view);
    }
}
