/*
 * Fetches the logged-in user's devices in pages of limit items and sends each page to the view. It
 * also turns a reordered list into 1-based positions and submits them. Both requests show the
 * view's loading dialog and hide it in onCompleted. Both use a lifecycle transformer tied to the
 * activity's destroy event. The start field is the only paging state and advances only after a
 * page has been delivered.
 */
package com.ralmerex.lot.ui.main.device.custom_sort;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.main.device.custom_sort.adapter.DeviceFragmentCustomSortAdapterBean;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

public class DeviceFragmentCustomSortPresenter extends BasePresenterLifecycle implements DeviceFragmentCustomSortContract.Presenter {

    private DeviceFragmentCustomSortContract.View mView;

    /**
     * This counts the pages received so far, and the request offset is start * limit.
     */
    private int start = 0;
    public int limit = 20;

    public DeviceFragmentCustomSortPresenter(LifecycleProvider lifecycleProvider, DeviceFragmentCustomSortContract.View mView) {
        super(lifecycleProvider);
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.initView();
    }

    @Override
    public void getDevices() {
        // Without stored user info no request is made and only a login prompt toast is shown.
        if (MyConstants.getUserInfo().isPresent()) {
            mView.showLoadingDialog(true);
            String deviceId = MyConstants.getUserInfo().get().getDeviceId();
            // On the third call, after two pages have arrived, start is 2, so the offset is 40 and
            // the limit is 20.
            ApiImp.getInstanceByBusiness().getDeviceByCustomSort(deviceId, start * limit, limit, mView, getLifecycleTransformerByDestroyToActivity(),
                    new IApiSubscriberCallBack<BaseApiResultData<List<DeviceFragmentCustomSortAdapterBean>>>() {
                        @Override
                        public void onCompleted() {
                            mView.showLoadingDialog(false);
                        }

                        @Override
                        public void onError(ErrorResponse error) {
                            // Errors only show a toast. start is left unchanged, so the next call
                            // asks for the same offset again.
                            ToastUtil.showToastShort(error.getMessage());
                        }

                        @Override
                        public void onNext(BaseApiResultData<List<DeviceFragmentCustomSortAdapterBean>> result) {
                            mView.getDevice(result.getData());
                            // The counter advances only after the view has received the page, so
                            // the next request starts right after it.
                            start++;
                        }
                    });
        } else {
            ToastUtil.showToastShort(MyApplication.getStringByResId(R.string.login_first));
        }
    }

    @Override
    public void saveSort(List<DeviceFragmentCustomSortAdapterBean> list) {
        mView.showLoadingDialog(true);
        // Each entry keeps only the snId and its new position, counted from 1, so the third row in
        // the list is sent as 3.
        List<DeviceFragmentCustomSortAdapterBean> saveList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            saveList.add(new DeviceFragmentCustomSortAdapterBean(list.get(i).getSnId(), i + 1));
        }
        ApiImp.getInstanceByBusiness().saveCustomSortToDeviceFragment(saveList, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<String>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse error) {
                ToastUtil.showToastShort(error.getMessage());
                // A failed save still reports back to the view, which then closes without posting
                // the refresh event.
                mView.saveSort(false);
            }

            @Override
            public void onNext(BaseApiResultData<String> result) {
                mView.saveSort(true);
            }
        });
    }
}
