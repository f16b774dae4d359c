package app.guide;

import androidx.annotation.NonNull;

import com.zaltavia.view.CjyyRefreshLayout;

/**
 * onLoadmore 回调
 */
public class LoadMoreListener implements c.u.a.b.c.d.e_2 {

    public final CjyyRefreshLayout layout;

    public LoadMoreListener(CjyyRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void b(@NonNull c.u.a.b.c.a.f_2 refreshLayout) {
        refreshLayout.f(5000);
        // The listener is used without a null check, so one must be set before loading more can be
        // triggered.
        CjyyRefreshLayout.getLoadMoreListener(layout).onLoadMore();

    }

}
