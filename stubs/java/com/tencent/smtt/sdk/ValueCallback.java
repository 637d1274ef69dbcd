/* Stand-in for Tencent X5 / TBS (com.tencent.smtt.sdk.ValueCallback): receives a value asynchronously, e.g. the files chosen for a page. */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {

    void onReceiveValue(T value);
}
