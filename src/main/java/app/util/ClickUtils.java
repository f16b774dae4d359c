/*
 * Throttles click handling so a listener runs at most once per interval. Both debounce methods
 * read and write the same static lastClickTime, so a click accepted by one also delays the other.
 * The ID-based variant keeps a bounded list of recently seen view IDs: a view whose ID is not yet
 * listed fires at once, while a repeated ID is held to the interval.
 */
package app.util;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 点击防抖工具类
 */
public class ClickUtils {

    // 记录上次点击的时间，用于基于时间间隔的防抖
    public static long lastClickTime;

    // 点击间隔时间，单位毫秒
    public static long intervalMillis = 500L;

    // 用于记录最近点击的View的ID，用于基于ID的防抖
    public static List<Integer> recentViewIds;

    // 记录最近点击的View ID 的最大数量
    public static final int MAX_RECENT_IDS = 10;

    // 点击事件监听接口
    public interface ClickListener {
        void onClick(View v);
    }

    // 设置点击间隔时间，单位毫秒
    public static void setIntervalMillis(long intervalMillis) {
        ClickUtils.intervalMillis = intervalMillis;
    }

    // 基于ID的防抖
    public static void clickDebounceById(View v, @NonNull ClickListener clickListener) {
        long now = System.currentTimeMillis();
        int viewId = v.getId();
        if (recentViewIds == null) {
            recentViewIds = new ArrayList<>(MAX_RECENT_IDS);
        }

        // A repeated ID fires only once more than intervalMillis has passed; with 500 ms, a click
        // 400 ms later is dropped and one 600 ms later fires.
        if (recentViewIds.contains(viewId)) {
            if ((now - lastClickTime) > intervalMillis) {
                clickListener.onClick(v);
                lastClickTime = now;
            }
        } else {
            // Drops the oldest ID so the list never holds more than MAX_RECENT_IDS entries.
            if (recentViewIds.size() >= MAX_RECENT_IDS) {
                recentViewIds.remove(0);
            }
            recentViewIds.add(viewId);
            clickListener.onClick(v);
            lastClickTime = now;
        }
    }

    // 获取点击间隔时间，单位毫秒
    public static long getIntervalMillis() {
        return intervalMillis;
    }

    // 基于时间间隔的防抖
    public static void clickDebounce(View v, @NonNull ClickListener clickListener) {
        long now = System.currentTimeMillis();
        if ((now - lastClickTime) > intervalMillis) {
            clickListener.onClick(v);
            lastClickTime = now;
        }
    }

}
