/*
 * Pairs the user screen's view and presenter types, adding no members beyond their base
 * interfaces.
 */
package com.ralmerex.lot.ui.main.user;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;

public interface UserFragmentContract {

    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {
    }
}
