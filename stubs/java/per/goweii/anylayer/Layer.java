package per.goweii.anylayer;

import android.app.Dialog;
import android.view.View;

/**
 * Stand-in for AnyLayer's Layer (obfuscated i.a.a.x), which is not served: a shown layer whose views
 * can be looked up, with its click and data-binding callbacks.
 */
public abstract class Layer {
    protected Dialog dialog;
    protected View content;

    public interface OnClickListener {
        void onClick(Layer layer, View v);
    }

    public interface OnInitialize {
        void onInit(Layer layer);
    }

    public interface DataBinder {
        void bindData(Layer layer);
    }

    public abstract void show();

    public View getView(int id) {
        return content == null ? null : content.findViewById(id);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
