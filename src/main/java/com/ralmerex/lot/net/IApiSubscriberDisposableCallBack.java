/*
 * A callback that is also handed the subscription, so that its screen can cancel the request,
 * such as a long download.
 */
package com.ralmerex.lot.net;

import io.reactivex.rxjava3.disposables.Disposable;

public interface IApiSubscriberDisposableCallBack<T> extends IApiSubscriberCallBack<T> {

    void onDisposable(Disposable disposable);
}
