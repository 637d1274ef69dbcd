/*
 * Pairs a view with its presenter type T and an initialisation step.
 */
package com.ralmerex.lot.base.mvp;

public interface BaseView<T> extends BaseActivityView {

    void initView();

    void setPresenter(T presenter);
}
