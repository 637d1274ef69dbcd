/*
 * Typed result callback through which the API wrapper methods deliver results.
 */
package com.ralmerex.lot.net.ali_yun;

public interface AliYunCallBack<T> {
    public void resultCallBack(boolean isSuccess,int code, String msg, T data);
}
