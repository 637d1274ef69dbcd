/*
 * Presenter for the vehicle plate black/white list screen. It loads a device's list entries and
 * deletes single entries through the business API, then passes the results to the view contract.
 * The constructor registers itself with the view, and start() only asks the view to build its
 * widgets, so the view decides when getBlackWhiteList is called. Each request shows the view's
 * loading dialog and hides it in onCompleted. Results and failures reach the view through contract
 * methods, not through return values.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.license_plate_detection.black_white_list;

import androidx.annotation.NonNull;

import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.license_plate_detection.black_white_list.adapter.VehicleBlackWhitelistAdapterBean;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

public class VehicleBlackWhitelistPresenter extends BasePresenterLifecycle implements VehicleBlackWhitelistContract.Presenter {
    private VehicleBlackWhitelistContract.View mView;

    public VehicleBlackWhitelistPresenter(@NonNull LifecycleProvider provider, @NonNull VehicleBlackWhitelistContract.View activity) {
        super(provider);
        mView = activity;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.initView();
    }

    @Override
    public void getBlackWhiteList(int type, @NonNull String deviceId) {
        // type is sent to the request unchanged; the add screen titles type 0 as the whitelist and
        // every other value as the blacklist.
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getVehicleWhiteList(type,deviceId,mView,getLifecycleTransformerByDestroyToActivity(),new IApiSubscriberCallBack<BaseApiResultData<List<VehicleBlackWhitelistAdapterBean>>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse e) {
                ToastUtil.showToastShort(e.getMessage());
                // On failure the view still gets an empty list, so it can show an empty state
                // instead of keeping stale rows.
                mView.getBlackWhiteList(new ArrayList<>());
            }

            @Override
            public void onNext(BaseApiResultData<List<VehicleBlackWhitelistAdapterBean>> data) {
                mView.getBlackWhiteList(data.getData());
            }
        });
    }

    @Override
    public void deleteBlackWhiteList(@NonNull String id) {
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().deleteVehicleWhiteList(id,mView,getLifecycleTransformerByDestroyToActivity(),new IApiSubscriberCallBack<BaseApiResultData<Object>>() {

            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse e) {
                // A failed delete only shows the message; the view is not told, so its rows stay
                // as they were.
                ToastUtil.showToastShort(e.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<Object> data) {
                ToastUtil.showToastShort(data.getResult_message());
                // The view gets true only after the server has answered, so removing or reloading
                // rows belongs in the view's handler for this call.
                mView.deleteBlackWhiteList(true);
            }
        });
    }
}
