/*
 * Clickable text span that forwards clicks to an optional listener and draws its text in a colour
 * resource, white by default, at 16 dp with no underline.
 */
package app.span;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zaltavia.view.R;

public class LinkSpan extends ClickableSpan {

    public View.OnClickListener listener;
    public Context context;
    public int colorRes;

    public LinkSpan(Context context, View.OnClickListener listener) {
        this(context, listener, R.color.color_white);
    }

    public LinkSpan(Context context, View.OnClickListener listener, int colorRes) {
        this.listener = listener;
        this.context = context;
        this.colorRes = colorRes;
    }

    /**
     * Converts dp to pixels with the system display density, adding 0.5 before truncating to round
     * to nearest; for example 16 dp at density 2.75 gives 44.0 + 0.5 = 44.5, which becomes 44.
     */
    public static int dpToPx(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onClick(View widget) {
        // A null listener makes the click a no-op.
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {        // 改变文字颜色
        ds.setColor(context.getResources().getColor(colorRes));
        // The size comes from the system density rather than the span's context.
        ds.setTextSize(dpToPx(16f));
        ds.setUnderlineText(false);
    }
}
