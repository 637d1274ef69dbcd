/*
 * Declares the MVP pair for the product-type screen: the presenter's getProductData fetches the
 * list and hands it to the view's getProductData for display.
 */
package com.ralmerex.lot.ui.pairing;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.bean.DeviceProductTypeBean;

import java.util.List;

public interface SelectProductPairContract {
    interface View extends BaseView<Presenter> {
        //在这里定义View层需要响应业务的方法，如根据业务需求，需定义一个对话框显示方法的话，可以在这里进行定义
        void getProductData(List<DeviceProductTypeBean> data);
    }

    interface Presenter extends BasePresenter {
        //在这里定义Presenter层需要处理业务的方法，如根据业务需求，需要Presenter层帮助处理网络数据的获取等，可以在这里进行定义
        void getProductData();
    }
}
