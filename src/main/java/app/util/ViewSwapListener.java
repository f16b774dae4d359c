/*
 * Chains two animations. When the first one ends, the listener clears one view's tag, hides
 * another view while keeping its space (INVISIBLE), shows a third and starts the follow-up
 * animator.
 */
package app.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public final class ViewSwapListener implements Animator.AnimatorListener {

    public final View clearedView;

    public final View hiddenView;
    public final View shownView;

    public final ObjectAnimator animator;

    public ViewSwapListener(View clearedView, View hiddenView, View shownView, ObjectAnimator animator) {
        this.clearedView = clearedView;
        this.hiddenView = hiddenView;
        this.shownView = shownView;
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        clearedView.setTag(null);
        hiddenView.setVisibility(View.INVISIBLE);
        shownView.setVisibility(View.VISIBLE);
        animator.start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
