/*
 * RxJava observer base for network calls that mirrors request state into a BaseViewModel;
 * subclasses supply onNext. onSubscribe may show a dialog, onError sorts each failure into a
 * re-login, a toast, a stopped refresh or load-more, or an error or no-data view, and onComplete
 * hides the dialog and initial-loading view. The constructor used picks the mode.
 */
package app.base.observer;

import app.wifi.frame.base.config.ArouterNavigator;
import app.report.api.ReportUploader;
import app.util.ToastUtils;

import com.zaltavia.frame.api.http.ExceptionHandler;
import com.zaltavia.frame.api.http.ResponseThrowable;
import com.zaltavia.frame.api.http.TokenManager;
import com.zaltavia.frame.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

@SuppressWarnings("rawtypes")
public abstract class BaseNetworkObserver<T> implements Observer<T> {

    public BaseViewModel viewModel;
    /**
     * True only when built with the one-argument constructor; together with viewModel.initLoading
     * it sends a failed first load to the error or no-data view instead of a toast.
     */
    public boolean isloading;
    /**
     * Set only by the two-argument constructor; when true, subscribing shows the dialog and any
     * non-login error just toasts.
     */
    public boolean showDialog;

    public BaseNetworkObserver() {
    }

    public BaseNetworkObserver(BaseViewModel viewModel) {
        this.viewModel = viewModel;
        isloading = true;
    }

    public BaseNetworkObserver(BaseViewModel viewModel, boolean showDialog) {
        this.showDialog = showDialog;
        this.viewModel = viewModel;
    }


    @Override
    public void onSubscribe(Disposable d) {
        if (showDialog) {
            viewModel.postShowDialogEvent(true);
        }
    }

    @Override
    public void onError(Throwable e) {
        ResponseThrowable error = ExceptionHandler.handleException(e);
        // Failures whose handled message equals this fixed text also upload the raw exception
        // string through ReportUploader.
        if (error.message.equals("解析错误")) {
            ReportUploader.uploadFail(e.toString());
        }
        // 401/402/403: the login is no longer valid, clear the token and go back to login
        if (error.code == 401
                  || error.code == 402
                  || error.code == 403) {
            ToastUtils.show(error.message);
            TokenManager.INSTANCE.saveToken("");
            ArouterNavigator.navigate("/moduleLogin/main2");
        } else if (viewModel != null) {
            if (showDialog) {
                ToastUtils.show(error.message);
            } else {

                // Toast path, taken once the view model has finished its first load or when
                // isloading is false. For a refresh view model, page 1 stops the refresh and
                // toasts, while a later page only stops load-more with no toast.
                if (!viewModel.initLoading || !isloading) {
                    if (viewModel instanceof BaseRefreshViewModel) {
                        BaseRefreshViewModel refreshViewModel = (BaseRefreshViewModel) viewModel;
                        if (refreshViewModel.page == 1) {
                            refreshViewModel.postStopRefreshEvent();
                            ToastUtils.show(error.message);
                        } else {
                            refreshViewModel.postStopLoadMoreEvent();
                        }
                    } else {
                        ToastUtils.show(error.message);
                    }
                } else {
                    // First load still pending, for example a one-argument observer with
                    // initLoading true: code 1002 shows the network-error view, while code 500
                    // shows the no-data view.
                    if (error.code == 1006 || error.code == 1002 || error.code == 1003) {
                        viewModel.postShowNetWorkErrViewEvent(true);
                    } else {
                        viewModel.postShowNoDataViewEvent(true);
                    }
                }
            }
            viewModel.postShowDialogEvent(false);
            viewModel.postShowInitLoadingViewEvent(false);
        } else {
            ToastUtils.show(error.message);
        }
    }

    @Override
    public void onComplete() {
        if (viewModel != null) {
            viewModel.postShowDialogEvent(false);
            viewModel.postShowInitLoadingViewEvent(false);
            // Clearing initLoading sends later errors from this view model down the toast path.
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
