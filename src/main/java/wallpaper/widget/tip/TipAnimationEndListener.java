/*
 * When the animation ends, the TipView is set to GONE and its animating flag is cleared. Its text
 * is then replaced by the pending text, so the view already holds that text when it is shown
 * again.
 */
package wallpaper.widget.tip;

import android.view.View;
import android.view.animation.Animation;

import com.obretia.module_wallpaper.widget.TipView;

public class TipAnimationEndListener implements Animation.AnimationListener {
    public final TipView view;

    public TipAnimationEndListener(TipView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
        view.setAnimating(false);
        view.getTextView().setText(view.getPendingText());
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
