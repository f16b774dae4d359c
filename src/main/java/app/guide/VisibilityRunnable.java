/*
 * Finishes an expand or collapse by stopping any animation on the target view, then showing it or
 * removing it from layout (GONE) according to the visible flag.
 */
package app.guide;

import android.view.View;

import com.zaltavia.view.ExpandableTextView;

/**
 * 设置可见性
 */
public class VisibilityRunnable implements Runnable {

    public final ExpandableTextView.ExpandCollapseAnimation target;

    public final boolean visible;

    public VisibilityRunnable(ExpandableTextView.ExpandCollapseAnimation target, boolean visible) {
        this.target = target;
        this.visible = visible;
    }

    @Override
    public void run() {
        ExpandableTextView.ExpandCollapseAnimation.getTargetView(target).clearAnimation();
        ExpandableTextView.ExpandCollapseAnimation.getTargetView(target).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
