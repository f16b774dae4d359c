/*
 * Enlarges a header image while the list, already scrolled to its very top, is dragged further
 * down, and springs it back when the finger lifts. setupHeader must run first: until it stores the
 * image, the header view and the staggered grid layout manager, onTouchEvent skips all zoom logic
 * and only scrolls. Move events grow the image's layout width and height. They keep the image
 * centred with a negative left margin and push the header view down to 25dp above the image's
 * bottom edge. On release or cancel, resetZoom animates both back to screen width by 360dp, and
 * the touch origin and isZooming flag carry state from one event to the next.
 */
package com.zaltavia.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.util.DensityUtils;
import app.util.Logger;
import app.util.ScreenUtils;

public class PullZoomRecyclerView extends RecyclerView {
    public static final String TAG = "MyRecyclerView";

    /**
     * Header image resized during a pull; null until setupHeader runs, and its layout params must
     * be ConstraintLayout params.
     */
    public View zoomImage;
    /**
     * View kept 25dp above the bottom edge of zoomImage as the image grows.
     */
    public View headerView;

    public StaggeredGridLayoutManager layoutManager;

    public int mTouchSlop;
    /**
     * Y of the first move event seen at the list top; drag distance is measured from here, not
     * from ACTION_DOWN.
     */
    public float touchDownY = 0;
    /**
     * Set on the first move at the top and cleared on up or cancel; once set, the top check is
     * skipped so the rest of the drag keeps zooming.
     */
    public Boolean isZooming = false;
    public int screenWidth;


    public PullZoomRecyclerView(Context context) {
        this(context, null);
    }

    /**
     * Fixes the header image at screen width by 360dp, the same size resetZoom returns to, and
     * keeps the views the touch handler reads. Both views must sit in a ConstraintLayout, or the
     * casts here and in onTouchEvent fail.
     */
    public void setupHeader(View header, StaggeredGridLayoutManager layoutManager) {
        screenWidth = ScreenUtils.getScreenWidth();
        ImageView imgTitle = header.findViewById(R.id.img_title);
        headerView = header.findViewById(R.id.view_header);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imgTitle.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = DensityUtils.dpToPx(360.0F);
        imgTitle.setLayoutParams(layoutParams);
        zoomImage = imgTitle;
        this.layoutManager = layoutManager;
    }

    public PullZoomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullZoomRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // Without a header, every event goes straight to normal scrolling.
        if (zoomImage != null) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) zoomImage.getLayoutParams();
            ConstraintLayout.LayoutParams headerParam = (ConstraintLayout.LayoutParams) headerView.getLayoutParams();
            int action = ev.getAction();
            switch (action) {

                case MotionEvent.ACTION_MOVE:

                    // Zooming may only start while the list is scrolled to its very top
                    if (!isZooming) {
                        // Top check: because position must be 0 below, itemPosition and iposition
                        // are 0, so iResult is -itemTop; e.g. spanCount 2 with item top 0 gives
                        // iResult 0 and zooming may begin, while item top -30 stops it.
                        int itemSpanCount = layoutManager.getSpanCount();
                        int[] fistVisiblePosition = layoutManager.findFirstVisibleItemPositions(null);
                        int position = fistVisiblePosition[0];

                        int itemPosition = position / itemSpanCount;
                        View item = layoutManager.findViewByPosition(position);

                        // No view is laid out for that position, so no zoom; the event scrolls
                        // normally.
                        if (null == item) {
                            break;
                        }
                        int itemHeight = item.getHeight();
                        int itemTop = item.getTop();

                        int iposition = itemPosition * itemHeight;

                        int iResult = iposition - itemTop;
                        Logger.error("onTouchEvent--->",
                                "itemSpanCount--->" + itemSpanCount + "---position--->" + position + "---itemPosition------>" + itemPosition +
                                        "---itemHeight--->" + itemHeight + "---itemTop--->" + itemTop + "---iposition------->" + iposition +
                                        "---iResult--->" + iResult);
                        if (iResult != 0 || position != 0) {
                            break;
                        }

                        // The first qualifying move becomes the origin, so deltaY and zoom are 0
                        // on this same event, which still sets isZooming.
                        touchDownY = ev.getY();
                    }

                    float deltaY = ev.getY() - touchDownY;
                    // 8% of the drag: a 250px pull gives zoom 20, which is added to the image's
                    // current size on each move event.
                    int zoom = (int) (0.08 * deltaY);
                    // Dragging above the origin falls through to normal scrolling.
                    if (zoom < 0) break;
                    isZooming = true;
                    layoutParams.width = zoomImage.getWidth() + zoom;
                    layoutParams.height = zoomImage.getHeight() + zoom;

                    // Once the image is already taller than 480dp, the move is handed to the list
                    // instead of growing the image further.
                    if (zoomImage.getHeight() > DensityUtils.dpToPx(480.0F)) {
                        break;
                    } else {
                        System.out.println(zoom + "----------" + deltaY + "------最大高度--->" + DensityUtils.dpToPx(480.0F) + "---宽度是 =  " + layoutParams.width + "高度是" + layoutParams.height);

                        // Keep the enlarged image horizontally centred
                        int leftMargin = -(layoutParams.width - screenWidth) / 2;
                        // E.g. width 1120 on a 1080 screen gives left margin -20, half the
                        // overflow on each side.
                        layoutParams.setMargins(leftMargin, 0, 0, 0);
                        headerParam.setMargins(0, layoutParams.height - DensityUtils.dpToPx(25.0F), 0, 0);
                        headerView.setLayoutParams(headerParam);
                        zoomImage.setLayoutParams(layoutParams);
                        // Consuming the event keeps the list from scrolling while the header
                        // zooms, and it ends the case so nothing falls into ACTION_UP.
                        return true;
                    }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // isZooming is cleared even when no zoom happened, so the next gesture starts
                    // with a fresh top check.
                    if (isZooming) {
                        resetZoom();
                    }
                    isZooming = false;
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }


    /**
     * Animates from the layout params' current size back to screen width by 360dp over 200ms,
     * recomputing the centring margin and header offset on every frame just as onTouchEvent does.
     */
    private void resetZoom() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) zoomImage.getLayoutParams();
        ConstraintLayout.LayoutParams headerParam = (ConstraintLayout.LayoutParams) headerView.getLayoutParams();
        float startWidth = zoomImage.getLayoutParams().width;
        float startHeight = zoomImage.getLayoutParams().height;
        float stopWidth = screenWidth;
        float stopHeight = DensityUtils.dpToPx(360.0F);

        ValueAnimator anim = ObjectAnimator.ofFloat(0f, 1f).setDuration(200);
        anim.addUpdateListener(animation -> {
            // cVal runs from 0 to 1 and each size is a straight blend of start and stop by it;
            // e.g. start height 1000, stop 900 and cVal 0.5 give 950.
            float cVal = (Float) animation.getAnimatedValue();
            layoutParams.width = (int) (startWidth - (startWidth - stopWidth) * cVal);
            layoutParams.height = (int) (startHeight - (startHeight - stopHeight) * cVal);
            int leftMargin = -(layoutParams.width - screenWidth) / 2;
            layoutParams.setMargins(leftMargin, 0, 0, 0);
            headerParam.setMargins(0, layoutParams.height - DensityUtils.dpToPx(25.0F), 0, 0);
            zoomImage.setLayoutParams(layoutParams);
            headerView.setLayoutParams(headerParam);
        });
        anim.start();
    }
}
