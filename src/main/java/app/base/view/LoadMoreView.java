package app.base.view;

/**
 * Contract for views that can start and stop loading more items.
 */
public interface LoadMoreView {

    void loadMore();

    void stopLoadMore();
}
