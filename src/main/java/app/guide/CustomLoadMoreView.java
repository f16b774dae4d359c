package app.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltavia.view.R;

import h.d.a.h_2;

/**
 * The inflated layout must contain all four load-more view ids looked up below.
 */
public class CustomLoadMoreView extends BaseLoadMoreView {

    @h_2
    @Override
    public View getRootView(@h_2 ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the adapter adds the view itself. parent still provides
        // layout params.
        return inflater.inflate(R.layout.brvah_quick_view_load_more, parent, false);
    }

    @h_2
    @Override
    public View getLoadingView(@h_2 BaseViewHolder holder) {
        return holder.findView(R.id.load_more_loading_view);
    }
    @h_2
    @Override
    public View getLoadComplete(@h_2 BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_complete_view);
    }
    @h_2
    @Override
    public View getLoadEndView(@h_2 BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_end_view);
    }
    @h_2
    @Override
    public View getLoadFailView(@h_2 BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_fail_view);
    }
}
