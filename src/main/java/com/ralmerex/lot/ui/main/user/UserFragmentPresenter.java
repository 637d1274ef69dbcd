/*
 * Presenter of the "Mine" tab: it hands itself to the view at once, and start lets the view set
 * itself up. The tab reads the signed-in profile from MyConstants and asks the backend nothing.
 */
package com.ralmerex.lot.ui.main.user;

import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.trello.rxlifecycle4.LifecycleProvider;

public class UserFragmentPresenter extends BasePresenterLifecycle implements UserFragmentContract.Presenter {

    private final UserFragmentContract.View mView;

    public UserFragmentPresenter(LifecycleProvider lifecycleProvider, UserFragmentContract.View view) {
        super(lifecycleProvider);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.initView();
    }
}
