/*
 * Delivers one request's outcome to its IApiSubscriberCallBack. Every failure becomes an
 * ErrorResponse: the backend's own code and message, the HTTP status with the message from the
 * error body, or -1 with a network or parse text. The screen (BaseNetView) sees each failure first
 * through catchApiSubscriberError, which renews an expired session on 401.
 */
package com.ralmerex.lot.net;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.mvp.BaseNetView;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.io.InterruptedIOException;

import retrofit2.HttpException;

public class ApiSubscriber<T> implements Observer<T> {

    private final BaseNetView view;
    private final IApiSubscriberCallBack<T> callBack;

    public ApiSubscriber(BaseNetView view, IApiSubscriberCallBack<T> callBack) {
        this.view = view;
        this.callBack = callBack;
    }

    public ApiSubscriber(IApiSubscriberCallBack<T> callBack) {
        this(null, callBack);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (callBack instanceof IApiSubscriberDisposableCallBack) {
            ((IApiSubscriberDisposableCallBack<T>) callBack).onDisposable(d);
        }
    }

    @Override
    public void onNext(T t) {
        callBack.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        ErrorResponse errorResponse = toErrorResponse(e);
        if (view != null) {
            view.catchApiSubscriberError(errorResponse);
        }
        callBack.onError(errorResponse);
    }

    @Override
    public void onComplete() {
        callBack.onCompleted();
    }

    private static ErrorResponse toErrorResponse(Throwable e) {
        if (e instanceof ErrorResponse) {
            return (ErrorResponse) e;
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            String message = MyApplication.getStringByResId(R.string.error_get_data);
            try {
                String body = httpException.response().errorBody().string();
                JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                if (json.has("result_message")) {
                    message = json.get("result_message").getAsString();
                }
            } catch (Exception ignored) {
                // no readable backend message in the body
            }
            return new ErrorResponse(httpException.code(), message);
        }
        if (e instanceof InterruptedIOException) {
            return new ErrorResponse(-1, MyApplication.getStringByResId(R.string.net_error_for_time_out));
        }
        if (e instanceof IOException) {
            return new ErrorResponse(-1, MyApplication.getStringByResId(R.string.net_error_for_link_exception));
        }
        return new ErrorResponse(-1, MyApplication.getStringByResId(R.string.error_get_data));
    }
}
