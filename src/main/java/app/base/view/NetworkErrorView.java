package app.base.view;

/**
 * Contract for views that can show and hide a network error state.
 */
public interface NetworkErrorView {

    void showNetworkError();

    void hideNetworkError();
}
