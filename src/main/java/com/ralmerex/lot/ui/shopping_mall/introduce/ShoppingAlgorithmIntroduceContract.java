/*
 * Pairs the algorithm-introduction screen with its presenter. The presenter fetches details and
 * supported devices by capability identification and hands each result to the matching View
 * method. It requests the device list only after a non-null details result.
 */
package com.ralmerex.lot.ui.shopping_mall.introduce;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.ui.shopping_mall.ShoppingMallAdapterBean;
import com.ralmerex.lot.ui.shopping_mall.introduce.adapter.ShoppingAlgorithmIntroduceDeviceAdapterBean;

import java.util.List;

public interface ShoppingAlgorithmIntroduceContract {
    interface View extends BaseView<ShoppingAlgorithmIntroduceContract.Present> {
        /**
         * 获取算法详情信息
         * @param algorithmInfo data
         */
        void getAlgorithmInfo(ShoppingMallAdapterBean algorithmInfo);

        /**
         * 查询算法超级设备
         * @param dataList data
         */
        void getAlgorithmSuperDevice(List<ShoppingAlgorithmIntroduceDeviceAdapterBean> dataList);

    }

    /**
     * Both methods start network requests, and the results reach the view through its methods of
     * the same names.
     */
    interface Present extends BasePresenter {
        /**
         * 获取算法详情信息
         * @param capabilityIdentification 算法id
         */
        void getAlgorithmInfo(String capabilityIdentification);

        /**
         * 查询算法超级设备
         * @param capabilityIdentification 算法id
         */
        void getAlgorithmSuperDevice(String capabilityIdentification);
    }

}
