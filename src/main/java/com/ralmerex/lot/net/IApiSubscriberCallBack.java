/*
 * What a screen hands to ApiImp to get one request's outcome on the main thread: onNext with the
 * parsed answer, then onCompleted; or onError alone.
 */
package com.ralmerex.lot.net;

public interface IApiSubscriberCallBack<T> {

    void onCompleted();

    void onError(ErrorResponse errorResponse);

    void onNext(T t);
}
