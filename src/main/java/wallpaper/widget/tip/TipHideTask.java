/*
 * Calls reset on the holder's TipView, so a Handler can post the reset to run later.
 */
package wallpaper.widget.tip;

public class TipHideTask implements Runnable {
    public final TipHolder holder;

    public TipHideTask(TipHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.view.reset();
    }
}
