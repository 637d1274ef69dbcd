/*
 * Defines the message screen's presenter and view pair. Each Presenter method starts a request,
 * and the View method with the matching name is the callback that receives its result. For
 * example, Presenter.getDeviceMessage(request, flag) ends in View.getDeviceMessage(list).
 */
package com.ralmerex.lot.ui.main.message;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.bean.AlarmTypeBean;
import com.ralmerex.lot.bean.Flow4GInfoBean;
import com.ralmerex.lot.bean.GetAlarmMessageRequest;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.bean.MessageInfoBean;

import java.util.List;

public interface MessageContract {
    interface View extends BaseView<Presenter> {
        void getDeviceMessage(List<MessageInfoBean> list);

        void getSearchMessage(List<MessageInfoBean> list);

        void getSystemMessage(List<MessageInfoBean> list);

        /**
         * Called after both device and search alarm loads with whether the response's unread count
         * is above zero.
         */
        void hasUnReadMessage(boolean hasUnRead);

        void getAlarmType(List<AlarmTypeBean> list);

        void readAllMessage();

        void readAllSystemMessage();

        /**
         * Receives true after a successful partial delete and false after a failed one; a failed
         * delete-all never calls it.
         */
        void deleteAlarmMessage(boolean isSuccess);

        void deleteAllMessage();

        void getDateMessage(List<String> list);

        void checkFlow4GCardNumber(Flow4GInfoBean flow4GInfoBean);

        void getDevices(List<IotDeviceInfoBean> list);
    }

    interface Presenter extends BasePresenter {
        void getDeviceMessage(GetAlarmMessageRequest getAlarmMessageRequest, boolean showDialog);

        void getSystemMessage();

        void getDevices();

        void getAlarmType();

        /**
         * Returns a new list with date header rows inserted; type 0 and type 1 each keep their own
         * set of dates already seen.
         */
        List<MessageInfoBean> filterData(int type, List<MessageInfoBean> list);

        void readAlarmMessage(List<String> ids);

        void deleteAlarmMessage(List<String> ids, boolean isAllDelete);

        void readAllMessage();

        void deleteAllMessage();

        void getDateMessage(String date, String deviceId);

        void readSystemMessage(String msgId);

        void checkFlow4GCardNumber(String iccudOrSns);

        void getSearchMessage(GetAlarmMessageRequest getAlarmMessageRequest, boolean showDialog);
    }
}
