/*
 * Records the space below the text as container height minus text height, for example 300 − 240 =
 * 60. Both heights are only known after layout.
 */
package app.guide;

import com.zaltavia.view.ExpandableTextView;

/**
 * 更新文本与底部的间距
 */
public class ExpandHeightRunnable implements Runnable {

    public final ExpandableTextView view;

    public ExpandHeightRunnable(ExpandableTextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        ExpandableTextView.setTextBottomMargin(view, view.getHeight() - view.textView.getHeight());
    }

}
