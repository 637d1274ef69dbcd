/*
 * Declares the loading-dialog calls that activity and fragment views implement, on top of the
 * network view.
 */
package com.ralmerex.lot.base.mvp;

public interface BaseActivityView extends BaseNetView {

    /**
     * 弹出加载框
     *
     * @param show
     */
    void showLoadingDialog(boolean show);

    /**
     * 设置加载框文本
     *
     * @param show
     * @param message
     */
    void showLoadingDialog(boolean show, String message);

}
