/*
 * Pairs the account-share screen with its presenter: the presenter takes the share request and
 * reports success or failure, with a message, back to the view.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.share.share_by_account;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.bean.ShareDeviceRequest;

public interface ShareByAccountContract {



    interface View extends BaseView<ShareByAccountContract.Presenter> {
        void shareDevice( boolean isSuccess,String msg);
    }

    interface Presenter extends BasePresenter {
        void shareDevice(ShareDeviceRequest shareDeviceRequest);

    }
}
