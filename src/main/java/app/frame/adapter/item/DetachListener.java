/*
 * Cleans up a CommonAdapter view holder when its view leaves the window. Pending detach callbacks
 * run and are cleared. Then the holder's weak references to its view, adapter and parent are
 * cleared, and its cached views and listeners are emptied. Attach events do nothing, so none of
 * this state is rebuilt when the view is attached again.
 */
package app.frame.adapter.item;

import android.view.View;
import android.view.ViewGroup;

import com.zaltavia.frame.common.adapter.commonAdapter.CommonAdapter;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

public final class DetachListener implements View.OnAttachStateChangeListener {
    public final CommonAdapter.CommonViewHolder holder;
    public final ViewGroup parent;

    public DetachListener(CommonAdapter.CommonViewHolder holder, ViewGroup parent) {
        this.holder = holder;
        this.parent = parent;
    }

    @Override
    public void onViewAttachedToWindow(@Nullable View v) {

    }

    @Override
    public void onViewDetachedFromWindow(@Nullable View v) {
        // run every pending detach action, then release the holder's references and caches
        for (Map.Entry<?, ?> entry : CommonAdapter.CommonViewHolder.getDetachActions(holder).entrySet()) {
            ((Function0<?>) entry.getValue()).invoke();
        }
        // The map is cleared only after the loop, so it is not modified while being iterated and
        // each pending action runs once.
        CommonAdapter.CommonViewHolder.getDetachActions(holder).clear();

        // Each reference may be null, so each is checked before clear; clear drops the referent
        // but keeps the WeakReference object.
        WeakReference<?> viewReference = CommonAdapter.CommonViewHolder.getViewReference(holder);
        if (viewReference != null) {
            viewReference.clear();
        }
        WeakReference<?> adapterReference = CommonAdapter.CommonViewHolder.getAdapterReference(holder);
        if (adapterReference != null) {
            adapterReference.clear();
        }
        WeakReference<?> parentReference = CommonAdapter.CommonViewHolder.getParentReference(holder);
        if (parentReference != null) {
            parentReference.clear();
        }

        // Emptying these collections releases the views and listeners the holder cached.
        CommonAdapter.CommonViewHolder.getCachedViews(holder).clear();
        CommonAdapter.CommonViewHolder.getCachedListeners(holder).clear();
    }
}
