/*
 * Handles the expand or collapse animation of an ExpandableTextView. At the start it sets the text
 * to the view's starting alpha. At the end it clears the animation, drops the animating flag and
 * tells the state listener whether the text is now expanded.
 */
package app.guide;

import android.view.animation.Animation;

import com.zaltavia.view.ExpandableTextView;

/**
 * 动画监听
 */
public class ExpandAnimationListener implements Animation.AnimationListener {

    public final ExpandableTextView view;

    public ExpandAnimationListener(ExpandableTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        ExpandableTextView.applyAlphaAnimation(view.textView, ExpandableTextView.getAnimAlphaStart(view));
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.clearAnimation();
        // The flag is cleared before the callback, so the listener already sees the view as idle.
        ExpandableTextView.setAnimating(view, false);

        if (ExpandableTextView.getExpandStateListener(view) != null) {
            ExpandableTextView.getExpandStateListener(view)
                    .onExpandStateChanged(view.textView, !ExpandableTextView.isCollapsed(view));
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }

}
