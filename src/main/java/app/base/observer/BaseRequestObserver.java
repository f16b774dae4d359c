/*
 * RxJava observer base for simple requests; subclasses supply onNext. Error and completion both
 * end through hideLoading, and a dialog is shown on subscribe only when the observer is built with
 * showDialog true.
 */
package app.base.observer;

import com.zaltavia.frame.api.http.ExceptionHandler;
import com.zaltavia.frame.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 简单的接口请求观察者
 */
public abstract class BaseRequestObserver<T> implements Observer<T> {

    public BaseViewModel viewModel;
    /**
     * Set true only by the one-argument constructor.
     */
    public boolean isLoading;
    public boolean showDialog;

    public BaseRequestObserver() {
    }

    public BaseRequestObserver(BaseViewModel viewModel) {
        this.viewModel = viewModel;
        isLoading = true;
    }

    public BaseRequestObserver(BaseViewModel viewModel, boolean showDialog) {
        this.showDialog = showDialog;
        this.viewModel = viewModel;
    }


    @Override
    public void onSubscribe(Disposable d) {
        // A no-argument observer leaves showDialog false, so the null viewModel is never touched
        // here.
        if (showDialog) {
            viewModel.postShowDialogEvent(true);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors go to ExceptionHandler; the dialog and loading views are hidden as on completion.
        ExceptionHandler.handleException(e);
        hideLoading();
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    /**
     * Hides the dialog and initial-loading view, marks the view model's first load as done and
     * stops a page-1 refresh; it does nothing without a view model.
     */
    private void hideLoading() {
        if (viewModel != null) {
            viewModel.postShowDialogEvent(false);
            viewModel.postShowInitLoadingViewEvent(false);
            viewModel.initLoading = false;
            if (viewModel instanceof BaseRefreshViewModel) {
                BaseRefreshViewModel refreshViewModel = (BaseRefreshViewModel) viewModel;
                if (refreshViewModel.page == 1) {
                    refreshViewModel.postStopRefreshEvent();
                }
            }
        }
    }
}
