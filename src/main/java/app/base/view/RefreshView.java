package app.base.view;

/**
 * Contract for views that can finish or reset a refresh.
 */
public interface RefreshView {

    void finishRefresh();

    void resetRefresh();
}
