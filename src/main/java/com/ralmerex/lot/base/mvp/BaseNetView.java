/*
 * Lets presenters get a Context from the screen and hand failed API responses back to it.
 */
package com.ralmerex.lot.base.mvp;

import android.content.Context;

import com.ralmerex.lot.net.ErrorResponse;

public interface BaseNetView {

    /**
     * 获取当前Activity或Fragment的Context
     */
    Context getActivityContext();

    /**
     * 接口请求失败后调用的方法
     *
     * @param errResponse
     */
    void catchApiSubscriberError(ErrorResponse errResponse);
}
