package com.zaltavia.frame.api.http;

import com.zaltavia.frame.api.dto.RespDTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers every backend call is composed with.
 */
public class RxAdapter {

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread.
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns every error into a ResponseThrowable (see ExceptionHandler). A RespDTO whose code is
     * not RespDTO.SUCCESS becomes an error with the envelope's code and msg, so onNext only sees
     * answers that carry data.
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        Function<Throwable, ObservableSource<T>> toResponseThrowable =
                e -> Observable.error(ExceptionHandler.handleException(e));
        return upstream -> upstream.map(RxAdapter::checkCode).onErrorResumeNext(toResponseThrowable);
    }

    private static <T> T checkCode(T value) throws ResponseThrowable {
        if (value instanceof RespDTO) {
            RespDTO<?> resp = (RespDTO<?>) value;
            if (resp.code != RespDTO.SUCCESS) {
                throw new ResponseThrowable(resp.code, resp.msg == null ? "请求失败" : resp.msg);
            }
        }
        return value;
    }
}
