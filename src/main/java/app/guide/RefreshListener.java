package app.guide;

import androidx.annotation.NonNull;

import com.zaltavia.view.CjyyRefreshLayout;

/**
 * Pull 下刷新回调 <br/>
 */
public class RefreshListener implements c.u.a.b.c.d.g_2 {

    public final CjyyRefreshLayout layout;

    public RefreshListener(CjyyRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void a(@NonNull final c.u.a.b.c.a.f_2 refreshLayout) {
        refreshLayout.a(5000, false, false);
        // The listener is used without a null check, so one must be set before a refresh can be
        // triggered.
        CjyyRefreshLayout.getRefreshListener(layout).onRefresh();
    }

}
