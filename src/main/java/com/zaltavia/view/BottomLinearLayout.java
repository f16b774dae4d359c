/*
 * Builds a horizontal bottom tab bar from parallel arrays of normal icons, selected icons and
 * titles. setItems stores the arrays, and setupItems rebuilds one vertical icon-and-label child
 * per entry. It records each ImageView and TextView in iconViews and textViews at the same index
 * as the child. setSelectorPosition repaints every tab in its normal look, then gives the chosen
 * index the selected colour and icon. Each tab's clicks go to a BottomTabClickListener built from
 * this layout and the tab index.
 */
package com.zaltavia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.DensityUtils;
import app.guide.BottomTabClickListener;

import java.util.ArrayList;
import java.util.List;

public class BottomLinearLayout extends LinearLayout {

    /**
     * Index i of normalIcons, selectedIcons and titles describes the same tab, and setupItems
     * requires all three to have equal length.
     */
    public int[] normalIcons;
    public int[] selectedIcons;
    public String[] titles;
    public List<ImageView> iconViews = new ArrayList<>();
    public List<TextView> textViews = new ArrayList<>();
    public int defaultTextColor, selectorTextColor;
    public float iconSize;

    public interface BottomClickListener {
        void clickView(View view, int position);
    }

    public BottomClickListener clickListener;

    public BottomLinearLayout(Context context) {
        this(context, null);
    }

    public static BottomClickListener getClickListener(BottomLinearLayout layout) {
        return layout.clickListener;
    }


    public BottomLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public BottomLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Colours and icon size come from the BottomLinearLayout styleable, falling back to the
        // given colours and 40 dp. The TypedArray is recycled once it has been read.
        TypedArray tya = context.obtainStyledAttributes(attrs, R.styleable.BottomLinearLayout);
        defaultTextColor = tya.getColor(R.styleable.BottomLinearLayout_defaultTextColor, Color.parseColor("#535353"));
        selectorTextColor = tya.getColor(R.styleable.BottomLinearLayout_selectorTextColor, Color.parseColor("#121212"));
        iconSize = tya.getDimension(R.styleable.BottomLinearLayout_defaultIconSize, DensityUtils.dpToPx(40.0F));
        tya.recycle();
        initOrientation();
    }


    private void initOrientation() {
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public void setOnClickBottomListener(BottomClickListener clickBottomListener) {
        this.clickListener = clickBottomListener;
    }

    public void setItems(int[] normalIcons, int[] selectedIcons, String[] titles) {
        // If any array is null, the bar is left untouched, with its old arrays and views.
        if (null == normalIcons || null == titles || selectedIcons == null) {
            return;
        }
        this.normalIcons = normalIcons;
        this.selectedIcons = selectedIcons;
        this.titles = titles;
        this.setupItems();
    }

    private void setupItems() {
        // With unequal lengths, the old views stay in place even though setItems has already
        // stored the new arrays.
        if (normalIcons.length != this.titles.length || normalIcons.length != selectedIcons.length) {
            return;
        }

        int len = normalIcons.length;
        // The view lists are cleared along with the children, so their indices keep matching the
        // new tabs.
        removeAllViews();
        iconViews.clear();
        textViews.clear();

        for (int i = 0; i < len; i++) {
            View itemView = this.createItemView(normalIcons[i], this.titles[i]);
            addView(itemView);
            // Selection runs just after tab 0 is built, while the lists hold only that entry.
            // Later tabs are created with the default colour and normal icon, so tab 0 ends up as
            // the only highlighted tab.
            if (i == 0) {
                setSelectorPosition(0);
            }
            itemView.setOnClickListener(new BottomTabClickListener(this, i));
        }
    }

    public void setSelectorPosition(int position) {
        updateTextColors(position);
        updateIcons(normalIcons, selectedIcons, position);
    }

    private void updateTextColors(int position) {
        // A position at or beyond the number of tabs is ignored, and the current highlight stays.
        if (textViews.size() > position) {
            for (int i = 0; i < textViews.size(); i++) {
                textViews.get(i).setTextColor(defaultTextColor);
            }
            textViews.get(position).setTextColor(selectorTextColor);
        }
    }

    private void updateIcons(int[] normalIcons, int[] selectedIcons, int position) {
        if (iconViews.size() > position) {
            // Every icon is reset first, so after this call only the chosen tab shows its selected
            // image.
            for (int i = 0; i < iconViews.size(); i++) {
                iconViews.get(i).setImageResource(normalIcons[i]);
            }
            iconViews.get(position).setImageResource(selectedIcons[position]);
        }
    }

    /**
     * 创建每个Item的视图
     */
    private View createItemView(int icon, String title) {
        LinearLayout itemView = new LinearLayout(getContext());
        itemView.setOrientation(LinearLayout.VERTICAL);
        itemView.setGravity(Gravity.CENTER);
        // A width of 0 with weight 1 splits the bar equally. For example, four tabs in a 1080 px
        // bar get 270 px each, not counting padding.
        LinearLayout.LayoutParams items_param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        items_param.weight = 1;
        items_param.gravity = Gravity.CENTER;
        itemView.setLayoutParams(items_param);

        ImageView iconView = new ImageView(getContext());
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The icon is a square whose side is iconSize pixels, truncated to an int.
        iconParams.width = (int)iconSize;
        iconParams.height = (int)iconSize;
        iconView.setLayoutParams(iconParams);
        iconView.setImageResource(icon);
        itemView.addView(iconView);

        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setText(title);
        textView.setTextColor(defaultTextColor);
        textView.setTextSize(14.0F);
        itemView.addView(textView);
        // Adding to both lists here is what ties list index to tab index for updateTextColors and
        // updateIcons.
        iconViews.add(iconView);
        textViews.add(textView);
        return itemView;
    }
}
