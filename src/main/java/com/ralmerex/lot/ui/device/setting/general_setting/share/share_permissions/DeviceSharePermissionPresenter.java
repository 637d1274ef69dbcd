/*
 * Sends the device-share requests for the permission screen and turns their results into view
 * calls. Each request shows the loading dialog, calls one ApiImp business endpoint and hides the
 * dialog in onCompleted. When an edit or a cancellation succeeds, the presenter toasts the server
 * message, posts a refresh event on the default EventBus and tells the view. The WeChat path first
 * gets a share code and URL from the server, then builds a webpage message whose link carries the
 * device details, and gives that request to the view to send. The permission list shown to the
 * user is also built here, with fixed ids 1 to 4.
 */
package com.ralmerex.lot.ui.device.setting.general_setting.share.share_permissions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.DeleteDeviceRequest;
import com.ralmerex.lot.bean.GetShareCodeResponse;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.bean.ShareDeviceRequest;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.device.setting.general_setting.share.share_permissions.adapter.DeviceSharePermissionsBean;
import com.ralmerex.lot.utils.PackageUtils;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.ralmerex.lot.utils.view.share_device_dialog.ShareDeviceCopyInfoBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.trello.rxlifecycle4.LifecycleProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeviceSharePermissionPresenter extends BasePresenterLifecycle implements DeviceSharePermissionContract.Presenter {
    /**
     * The view this presenter drives. The constructor registers this presenter on it at once, so
     * the view must be ready to accept setPresenter during construction.
     */
    private DeviceSharePermissionContract.View mView;

    public DeviceSharePermissionPresenter(LifecycleProvider lifecycleProvider, DeviceSharePermissionContract.View view) {
        super(lifecycleProvider);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // Only asks the view to build itself, so bundle data and widgets are set up from initView.
        mView.initView();
    }


    @Override
    public void cancelCustomDevice(String userId, String deviceId) {
        // Observable.just with observeOn(mainThread) moves the body onto the Android main thread
        // for its single emitted value, so the dialog and the request start there whatever thread
        // calls this method.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Throwable {
                        mView.showLoadingDialog(true);
                        DeleteDeviceRequest deleteDeviceRequest = new DeleteDeviceRequest();
                        deleteDeviceRequest.setShare_uuid(userId);
                        deleteDeviceRequest.setDeviceId(deviceId);
                        ApiImp.getInstanceByBusiness().deleteSelfDevice(deleteDeviceRequest, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
                            @Override
                            public void onCompleted() {
                                mView.showLoadingDialog(false);
                            }

                            @Override
                            public void onError(ErrorResponse errorResponse) {
                                // A failure only toasts the message and does not call the view, so
                                // the screen stays open.
                                ToastUtil.showToastShort(errorResponse.getMessage());
                            }

                            @Override
                            public void onNext(BaseApiResultData<Object> data) {
                                ToastUtil.showToastShort(data.getResult_message());
                                // Tells default EventBus subscribers that the share users changed,
                                // before the view callback closes this screen.
                                EventBus.getDefault().post(new EvenBusBase.RefreshDeviceShareUserDate());
                                mView.cancelCustomDevice(true);
                            }
                        });
                    }
                });


    }


    @Override
    public void saveChangePermission(String phone, String deviceId, String sharePermission) {
        mView.showLoadingDialog(true);
        ShareDeviceRequest shareDeviceRequest = new ShareDeviceRequest();
        shareDeviceRequest.setDevice_id(deviceId);
        shareDeviceRequest.setAccount(phone);
        // sharePermission is the comma-joined id list built by the activity, for example "1,3".
        shareDeviceRequest.setShared_auth(sharePermission);
        ApiImp.getInstanceByBusiness().shareDevicePermissionEdit(shareDeviceRequest, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                ToastUtil.showToastShort(errorResponse.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<Object> data) {
                ToastUtil.showToastShort(data.getResult_message());
                EventBus.getDefault().post(new EvenBusBase.RefreshDeviceShareUserDate());
                // Reached only on success, so the view always gets true here.
                mView.saveChangePermission(true);
            }
        });

    }

    @Override
    public void shareDeviceToWX(String sharePermission, IotDeviceInfoBean myDeviceListBeansBean) {
        mView.showLoadingDialog(true);
        // Without stored user info no request is sent, and the user only sees the login prompt
        // toast.
        if (!MyConstants.getUserInfo().isPresent()) {
            ToastUtil.showToastShort(MyApplication.getStringByResId(R.string.login_first));
            mView.showLoadingDialog(false);

            return;
        }
        // No extra share info is passed, so otherInfo stays empty.
        getShareInfoToWeChat(sharePermission, myDeviceListBeansBean, "");
    }

    private void getShareInfoToWeChat(String sharePermission, IotDeviceInfoBean myDeviceListBeansBean, String otherInfo) {
        // Checked again because onNext reads the sender's phone from the same holder with get().
        if (!MyConstants.getUserInfo().isPresent()) {
            return;
        }
        ShareDeviceRequest shareDeviceRequest = new ShareDeviceRequest();
        shareDeviceRequest.setDevice_id(myDeviceListBeansBean.getDeviceId());
        // No target account is set, unlike the permission edit. The response supplies a share code
        // and a base URL instead.
        shareDeviceRequest.setShared_auth(sharePermission);
        ApiImp.getInstanceByBusiness().shareDeviceByWechat(shareDeviceRequest, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<GetShareCodeResponse>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                ToastUtil.showToastShort(errorResponse.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<GetShareCodeResponse> data) {
                // Gathers what the receiver needs to accept the share: device id, name, image,
                // product and type, the sender's phone, the server code and the granted permission
                // ids.
                ShareDeviceCopyInfoBean shareDeviceCopyInfoBean = new ShareDeviceCopyInfoBean();
                shareDeviceCopyInfoBean.setDeviceId(myDeviceListBeansBean.getDeviceId());
                shareDeviceCopyInfoBean.setDeviceName(myDeviceListBeansBean.getNickname());
                shareDeviceCopyInfoBean.setDeviceImg(myDeviceListBeansBean.getImageUrl());
                shareDeviceCopyInfoBean.setDeviceProduct(myDeviceListBeansBean.getProductId());
                shareDeviceCopyInfoBean.setFromAccount(MyConstants.getUserInfo().get().getPhone());
                shareDeviceCopyInfoBean.setCode(data.getData().getCode());
                shareDeviceCopyInfoBean.setPermission(sharePermission);
                shareDeviceCopyInfoBean.setDeviceType(myDeviceListBeansBean.getDeviceType());
                shareDeviceCopyInfoBean.setOtherShareInfo(otherInfo);
                // The link is the server URL followed directly by the bean's toString() text, with
                // no separator added here. The title is the app name, and the description is the
                // sender's phone followed by the share_device_for_you string. The empty thumbUrl
                // makes ShareWXFriendList attach the app logo.
                ShareWXFriendList(data.getData().getUrl() + shareDeviceCopyInfoBean.toString(), PackageUtils.getAppName(), MyConstants.getUserInfo().get().getPhone() + MyApplication.getStringByResId(R.string.share_device_for_you), "");
            }
        });
    }


    /**
     * Builds a WeChat webpage message and passes it to the view instead of sending it, so the view
     * creates the API object and sends.
     */
    public void ShareWXFriendList(String webpage, String title, String description, String thumbUrl) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = webpage;
        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
        mediaMessage.title = title;
        mediaMessage.description = description;
        // A thumbnail is attached only when thumbUrl is empty, taken from the icon_logo mipmap. A
        // non-empty value leaves thumbData unset and is not read anywhere else.
        if (thumbUrl.equals("")) {
            Bitmap bmp = BitmapFactory.decodeResource(MyApplication.getContext().getResources(), R.mipmap.icon_logo);
            // Scaled to a fixed 200 by 200 pixels with filtering, whatever the source aspect
            // ratio, then encoded as PNG. The quality value 100 has no effect on lossless PNG.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            thumbBmp.compress(Bitmap.CompressFormat.PNG, 100,baos);
            mediaMessage.thumbData=baos.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Adding the current time in milliseconds makes each transaction string distinct per send.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = mediaMessage;
        // WXSceneSession targets a chat with a contact or group rather than the moments feed.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // Always reports success, so this presenter never triggers the view's failure branch.
        mView.shareDeviceToWX(true, "", req);
    }

    /**
     * Returns a new list on each call with four entries. Their string ids 1 to 4 are what the
     * activity stores, toggles and joins. Entry 1 starts checked and disabled, and the other three
     * start unchecked. Names and subtitles come from the referenced context's string resources, so
     * that context must still be reachable through get().
     */
    public List<DeviceSharePermissionsBean> getDeviceSharedPermission(SoftReference<Context> weakReference) {
        List<DeviceSharePermissionsBean> mData = new ArrayList<>();
        DeviceSharePermissionsBean deviceSharePermissionsBean = new DeviceSharePermissionsBean();
        deviceSharePermissionsBean.setId("1");
        deviceSharePermissionsBean.setCheck(true);
        deviceSharePermissionsBean.setEnable(false);
        deviceSharePermissionsBean.setName(weakReference.get().getString(R.string.share_permission_video));
        deviceSharePermissionsBean.setSubTitle(weakReference.get().getString(R.string.share_permission_video_tip));
        mData.add(deviceSharePermissionsBean);

        DeviceSharePermissionsBean deviceSharePermissionsBean2 = new DeviceSharePermissionsBean();
        deviceSharePermissionsBean2.setId("2");
        deviceSharePermissionsBean2.setCheck(false);
        deviceSharePermissionsBean2.setName(weakReference.get().getString(R.string.share_permission_alarm));
        deviceSharePermissionsBean2.setSubTitle(weakReference.get().getString(R.string.share_permission_alarm_tip));
        mData.add(deviceSharePermissionsBean2);

        DeviceSharePermissionsBean deviceSharePermissionsBean3 = new DeviceSharePermissionsBean();
        deviceSharePermissionsBean3.setId("3");
        deviceSharePermissionsBean3.setCheck(false);
        deviceSharePermissionsBean3.setName(weakReference.get().getString(R.string.share_permission_play_back_video));
        deviceSharePermissionsBean3.setSubTitle(weakReference.get().getString(R.string.share_permission_play_back_video_tip));
        mData.add(deviceSharePermissionsBean3);

        DeviceSharePermissionsBean deviceSharePermissionsBean4 = new DeviceSharePermissionsBean();
        deviceSharePermissionsBean4.setId("4");
        deviceSharePermissionsBean4.setCheck(false);
        deviceSharePermissionsBean4.setName(weakReference.get().getString(R.string.share_permission_play_ptz));
        deviceSharePermissionsBean4.setSubTitle(weakReference.get().getString(R.string.share_permission_play_ptz_tip));
        mData.add(deviceSharePermissionsBean4);


        return mData;
    }
}
