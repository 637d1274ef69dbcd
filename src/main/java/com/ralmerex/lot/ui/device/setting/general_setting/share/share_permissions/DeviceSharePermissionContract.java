/*
 * Defines both sides of the device-share permission screen. The presenter takes the share,
 * permission-change and cancel requests. It reports each outcome back through the view callback of
 * the same name, and the WeChat callback carries a ready SendMessageToWX.Req.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.share.share_permissions;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public interface DeviceSharePermissionContract {
    interface View extends BaseView<Presenter> {
        void cancelCustomDevice(boolean success);

        void saveChangePermission(boolean success);

        void shareDeviceToWX(boolean success, String errMessage, SendMessageToWX.Req weChatData);
    }

    interface Presenter extends BasePresenter {
        /**
         * share_uuid identifies the share to remove and is put into the request's share uuid
         * field.
         */
        void cancelCustomDevice(String share_uuid, String deviceId);

        void saveChangePermission(String share_phone, String deviceId, String sharePermission);

        void shareDeviceToWX(String sharePermission, IotDeviceInfoBean myDeviceListBean);
    }
}
