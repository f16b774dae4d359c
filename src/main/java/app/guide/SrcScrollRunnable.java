/*
 * Moves a SrcScrollFrameLayout's content one step per run. The offset drops by the speed each
 * time. Once it has moved the full height (or the full width when horizontal), it wraps to 0
 * first: for example, size 200, speed 5 and offset -200 give -5. The layout is then redrawn.
 */
package app.guide;

import com.zaltavia.view.SrcScrollFrameLayout;

/**
 * src 视图滑动控制<br/>
 */
public class SrcScrollRunnable implements Runnable {

    public final SrcScrollFrameLayout layout;

    public SrcScrollRunnable(SrcScrollFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        float height = SrcScrollFrameLayout.isVertical(layout) ? SrcScrollFrameLayout.getSrc(layout).getHeight() : SrcScrollFrameLayout
                .getSrc(layout).getWidth();
        boolean b = height + SrcScrollFrameLayout.getOffset(layout) <= 0f;
        if (b) {
            SrcScrollFrameLayout.setOffset(layout, 0f);
        }
        SrcScrollFrameLayout.setOffset(layout, SrcScrollFrameLayout.getOffset(layout) - SrcScrollFrameLayout.getSpeed(layout));
        layout.invalidate();
    }

}
