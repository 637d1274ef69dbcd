/*
 * Presenter contract with a single start entry point.
 */
package com.ralmerex.lot.base.mvp;

public interface BasePresenter {

    void start();
}
