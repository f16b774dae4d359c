/*
 * Hands over between two views when an animation ends. The first view is removed from layout, the
 * second is shown and the next animator starts, so a hide-then-show pair runs in sequence.
 */
package app.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public final class ViewSwitchListener implements Animator.AnimatorListener {

    public final View hideView;

    public final View showView;

    public final ObjectAnimator animator;


    public ViewSwitchListener(View hideView, View showView, ObjectAnimator animator) {
        this.hideView = hideView;
        this.showView = showView;
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE frees the hidden view's space, unlike the INVISIBLE used by ViewSwapListener.
        hideView.setVisibility(View.GONE);
        showView.setVisibility(View.VISIBLE);
        animator.start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
