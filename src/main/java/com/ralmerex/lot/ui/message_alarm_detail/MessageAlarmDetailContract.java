/*
 * Defines the two sides of the alarm-message detail screen. The Presenter takes requests from the
 * screen, and the View receives their results. Most Presenter request methods have a View method
 * of the same name that gets the outcome later, so a call to getAlarmMessageByAli on the presenter
 * ends in getAlarmMessageByAli on the view. The exceptions are filterData, which returns its
 * result directly, and readMessage, which reports nothing back. Messages from the business server,
 * the cloud video event service and the SD card all arrive as lists of MessageInfoBean, so the
 * view can render every source the same way.
 */
package com.ralmerex.lot.ui.message_alarm_detail;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.bean.AlarmMessageInfoRequest;
import com.ralmerex.lot.bean.AlarmTypeBean;
import com.ralmerex.lot.bean.GetAlarmMessageRequest;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.bean.MessageInfoBean;
import com.ralmerex.lot.net.ali_yun.bean.GetVideoAlarmEventListRequest;
import com.ralmerex.lot.net.ali_yun.bean.GetVideoAlarmEventListResponse;
import com.ralmerex.lot.net.ali_yun.bean.GetVideoAlarmEventPlayUrlResponse;

import java.util.List;

/**
 * @DESCRIPTION 消息-报警详情
 */
public interface MessageAlarmDetailContract {
    /**
     * Callbacks the presenter calls once a request has finished. Through BaseView the view also
     * receives setPresenter, and the presenter calls initView and showLoadingDialog on it. Result
     * methods may be called with empty lists. For example, getAlarmMessageBySdCard receives an
     * empty list when the SD-card request fails. getAlarmMessageByAli and getAliAlarmPlayUrl also
     * carry a success flag and a message, so the view can tell a failed call from an empty result.
     */
    interface View extends BaseView<Presenter> {
        /**
         * 获取消息数据成功
         *
         * @param list
         */
        void getAlarmMessage(List<MessageInfoBean> list);

        /**
         * 获取消息类型
         *
         * @param list
         */
        void getAlarmType(List<AlarmTypeBean> list);

        /**
         * 检查用户是否开通了云服务
         *
         * @param cloudCapacityFlag
         * @param cloudTypeFlag
         * @param statusFlag
         */
        void checkCloudServiceStatus(boolean cloudCapacityFlag, boolean cloudTypeFlag, boolean statusFlag);

        /**
         * 获取阿里云数据
         *
         * @param isSuccess
         * @param message
         * @param aliData
         * @param response
         */
        void getAlarmMessageByAli(boolean isSuccess, String message, List<MessageInfoBean> aliData, GetVideoAlarmEventListResponse response);

        /**
         * 获取消息发生的日期
         *
         * @param date
         */
        void getDateMessage(List<String> date);

        /**
         * 从sd卡中获取数据
         *
         * @param data
         */
        void getAlarmMessageBySdCard(List<MessageInfoBean> data);

        /**
         * 阿里云获取报警消息播放地址
         * @param isSuccess
         * @param code
         * @param message
         * @param vodList
         */
        void getAliAlarmPlayUrl(boolean isSuccess, int code, String message, GetVideoAlarmEventPlayUrlResponse.VodList vodList);


        /**
         * 获取设备详情
         * @param data
         */
        void getDeviceDetail(IotDeviceInfoBean data);
    }

    /**
     * Requests the screen makes. Every request that talks to a server is asynchronous and returns
     * nothing; its answer comes later through the matching View method. filterData is the
     * exception: it works synchronously on the list it is given and returns the entries it keeps.
     * The isRefresh flags restart paging from the first page instead of continuing after the last
     * page loaded.
     */
    interface Presenter extends BasePresenter {

        /**
         * 获取消息
         *
         * @param request
         */
        void getAlarmMessage(GetAlarmMessageRequest request, boolean isRefresh);

        /**
         * 获取报警消息类型
         *
         * @param deviceId
         */
        void getAlarmType(String deviceId);

        /**
         * 历史消息过滤
         *
         * @param list
         * @return
         */
        List<MessageInfoBean> filterData(List<MessageInfoBean> list);

        /**
         * 从阿里云中获取消息
         *
         * @param request
         * @param isRefresh
         */
        void getAlarmMessageByAli(GetVideoAlarmEventListRequest request, boolean isRefresh);

        /**
         * 检查云服务状态
         *
         * @param bean
         */
        void checkCloudServiceStatus(MessageInfoBean bean);

        /**
         * 获取云上播放地址
         *
         * @param deviceId
         * @param msgBean
         */
        void getAliAlarmPlayUrl(String deviceId, MessageInfoBean msgBean);

        /**
         * 获取日期
         *
         * @param deviceId
         * @param date
         */
        void getDateMessage(String date, String deviceId);

        /**
         * 查询sd卡数据
         *
         * @param isRefresh
         * @param request
         */
        void getAlarmMessageBySdCard(boolean isRefresh, AlarmMessageInfoRequest request);

        /**
         * 获取设备详情
         *
         * @param deviceId
         */
        void getDeviceDetail(String deviceId);

        /**
         * 标记已读
         * @param id
         */
        void readMessage(String id);
    }
}
