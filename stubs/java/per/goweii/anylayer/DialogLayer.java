/*
 * Builds the layer as a full-screen android.app.Dialog only when show() is called, unlike
 * AnyLayer, whose dialog layer adds its views into the activity's own window decor view. In this
 * stub, show() inflates the content into a coloured FrameLayout backdrop, wires backdrop taps and
 * registered ids to dismiss(), and sets the back-key cancel and optional dim. It then runs
 * initializers, then binders, shows the dialog, and only afterwards starts the alpha or bottom
 * slide animation.
 */
package per.goweii.anylayer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for AnyLayer's DialogLayer (obfuscated i.a.a.o), which is not served: a full-screen
 * Dialog whose background (colour, dim) covers the screen and holds the content layout at the given
 * gravity. A tap on the background dismisses it when cancelable on touch outside; views registered
 * with onClickToDismiss call their listener and dismiss; the back key dismisses it when cancelable on
 * back; initializers and data binders run once the content exists. (The wallpaper module named the same
 * API ui.popup.layer Popups.create/PopupDialog/Layer.)
 */
public class DialogLayer extends Layer {
    public enum AnimStyle { ALPHA, BOTTOM }

    private final Context context;
    private int layoutId;
    private boolean cancelableOnTouchOutside = true;
    private boolean cancelableOnClickKeyBack = true;
    private float dimAmount = -1;
    private AnimStyle animStyle;
    private int gravity = Gravity.CENTER;
    private int backgroundColor = Color.TRANSPARENT;
    private final Map<Integer, OnClickListener> dismissClicks = new LinkedHashMap<>();
    private final List<OnInitialize> initializes = new ArrayList<>();
    private final List<DataBinder> binders = new ArrayList<>();

    DialogLayer(Context context) {
        this.context = context;
    }

    public DialogLayer contentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public DialogLayer cancelableOnTouchOutside(boolean cancelable) {
        this.cancelableOnTouchOutside = cancelable;
        return this;
    }

    public DialogLayer cancelableOnClickKeyBack(boolean cancelable) {
        this.cancelableOnClickKeyBack = cancelable;
        return this;
    }

    public DialogLayer backgroundDimAmount(float amount) {
        this.dimAmount = amount;
        return this;
    }

    public DialogLayer animStyle(AnimStyle style) {
        this.animStyle = style;
        return this;
    }

    public DialogLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DialogLayer backgroundColorInt(int color) {
        this.backgroundColor = color;
        return this;
    }

    public DialogLayer onClickToDismiss(OnClickListener listener, int... ids) {
        for (int id : ids) {
            dismissClicks.put(id, listener);
        }
        return this;
    }

    public DialogLayer onClickToDismiss(int... ids) {
        return onClickToDismiss(null, ids);
    }

    /** Runs once the content exists, before the data binders. */
    public DialogLayer onInitialize(OnInitialize initialize) {
        initializes.add(initialize);
        return this;
    }

    public DialogLayer bindData(DataBinder binder) {
        binders.add(binder);
        return this;
    }

    @Override
    public void show() {
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setCancelable(cancelableOnClickKeyBack);
        FrameLayout background = new FrameLayout(context);
        background.setBackgroundColor(backgroundColor);
        content = LayoutInflater.from(context).inflate(layoutId, background, false);
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = gravity;
        background.addView(content);
        content.setClickable(true);
        if (cancelableOnTouchOutside) {
            background.setOnClickListener(v -> dismiss());
        }
        for (Map.Entry<Integer, OnClickListener> click : dismissClicks.entrySet()) {
            final OnClickListener listener = click.getValue();
            View view = content.findViewById(click.getKey());
            if (view != null) {
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClick(this, v);
                    }
                    dismiss();
                });
            }
        }
        dialog.setContentView(background, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (dimAmount >= 0) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setDimAmount(dimAmount);
            }
        }
        for (OnInitialize initialize : initializes) {
            initialize.onInit(this);
        }
        for (DataBinder binder : binders) {
            binder.bindData(this);
        }
        dialog.show();
        if (animStyle == AnimStyle.ALPHA) {
            content.setAlpha(0f);
            content.animate().alpha(1f).setDuration(220).start();
        } else if (animStyle == AnimStyle.BOTTOM) {
            content.setTranslationY(content.getResources().getDisplayMetrics().heightPixels);
            content.animate().translationY(0f).setDuration(220).start();
        }
    }
}
