/*
 * Declares the app's HTTP endpoints as a Retrofit interface; Retrofit generates the
 * implementation, resolving each relative path against its configured base URL. Every call returns
 * an RxJava 3 Observable that sends the request when subscribed to, so each new subscription sends
 * it again. Most POSTs are multipart: each PartMap key becomes a form-part name. GETs turn their
 * QueryMap entries into query parameters. Some endpoints are declared twice with different result
 * beans, so the same response can be decoded into whichever shape the caller needs. Methods taking
 * a Url parameter ignore the base path and use the address the caller supplies.
 */
package com.ralmerex.lot.net;

import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.AlarmMessageBean;
import com.ralmerex.lot.bean.AlarmMessageInfoBean;
import com.ralmerex.lot.bean.AlarmMessageTypeBean;
import com.ralmerex.lot.bean.AliYunUserInfoBean;
import com.ralmerex.lot.bean.AppUpdateBean;
import com.ralmerex.lot.bean.CloudServiceOrderBean;
import com.ralmerex.lot.bean.CloudServiceSetMealBean;
import com.ralmerex.lot.bean.CloudServiceSettingPackageBean;
import com.ralmerex.lot.bean.CloudServiceTransferPackageBean;
import com.ralmerex.lot.bean.CloudServiceUserUsingPackageDetailBean;
import com.ralmerex.lot.bean.CustomAlarmVoiceBean;
import com.ralmerex.lot.bean.DeviceCustomAlarmVoiceBean;
import com.ralmerex.lot.bean.DeviceOTABean;
import com.ralmerex.lot.bean.DeviceProductInfoBean;
import com.ralmerex.lot.bean.DeviceProductTypeBean;
import com.ralmerex.lot.bean.Flow4GInfoBean;
import com.ralmerex.lot.bean.Flow4GOrderBean;
import com.ralmerex.lot.bean.Flow4GSetMealBean;
import com.ralmerex.lot.bean.Flow4GUserSetMealBean;
import com.ralmerex.lot.bean.GetCloudServicePayOrderResponse;
import com.ralmerex.lot.bean.GetFlow4GPlaceOrderResponse;
import com.ralmerex.lot.bean.GetRefreshTokenBean;
import com.ralmerex.lot.bean.GetShareCodeResponse;
import com.ralmerex.lot.bean.GetShoppingMallPayOrderResponse;
import com.ralmerex.lot.bean.GetUnReadMsgSizeBean;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.bean.LoginResponse;
import com.ralmerex.lot.bean.OrderPaymentStatusBean;
import com.ralmerex.lot.bean.ServiceHelpBean;
import com.ralmerex.lot.bean.ShareUserBean;
import com.ralmerex.lot.bean.SharedDeviceBean;
import com.ralmerex.lot.bean.SystemMessageInfoBean;
import com.ralmerex.lot.bean.TerminalManagementBean;
import com.ralmerex.lot.bean.UserDeviceShareInfoListBean;
import com.ralmerex.lot.bean.UserHasOpenCloudServiceBean;
import com.ralmerex.lot.bean.UserInfoBean;
import com.ralmerex.lot.bean.UserShareDeviceBean;
import com.ralmerex.lot.ui.ai.set_meal.adapter.AiSetMealAdapterBean;
import com.ralmerex.lot.ui.ai.setting.adapter.AiSettingAdapterBean;
import com.ralmerex.lot.ui.cloud_service.free_ad.CloudServiceFreeAdBean;
import com.ralmerex.lot.ui.device.detail.view.control.adapter.DeviceHistoryPositionBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDevicePlayBackListBean;
import com.ralmerex.lot.ui.device.setting.function_setting.ai_setting.AiXiaozZhiSettingInfoBean;
import com.ralmerex.lot.ui.device.setting.function_setting.ai_setting.adapter.AiXiaoZhiSettingVoiceAdapterBean;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.license_plate_detection.black_white_list.adapter.VehicleBlackWhitelistAdapterBean;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.list.adapter.DeviceSensorAdapterBean;
import com.ralmerex.lot.ui.device.setting.iot_card.DeviceCardTypeBean;
import com.ralmerex.lot.ui.main.device.custom_sort.adapter.DeviceFragmentCustomSortAdapterBean;
import com.ralmerex.lot.ui.main.service_help.adapter.ServiceHelpItemBean;
import com.ralmerex.lot.ui.shopping_mall.ShoppingMallAdapterBean;
import com.ralmerex.lot.ui.shopping_mall.detail.ShoppingAlgorithmDetailBean;
import com.ralmerex.lot.ui.shopping_mall.detail.adpter.ShoppingSetMealBean;
import com.ralmerex.lot.ui.shopping_mall.introduce.adapter.ShoppingAlgorithmIntroduceDeviceAdapterBean;
import com.ralmerex.lot.ui.shopping_mall.order.adapter.ShoppingAlgorithmOrderBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 请求接口
 */
public interface ApiService {
    /**
     * 上传文件
     *
     * @param file 入参
     * @return 出参
     */
    @POST("iot/client/alarm/message/record/Alarm_tone")
    @Multipart
    Observable<BaseApiResultData<String>> upLoadFile(@Part MultipartBody.Part file);

    /**
     * 上传报警音文件
     */
    @POST("iot/client/alarm/message/record/Alarm_tone")
    Observable<BaseApiResultData<String>> upLoadAlarmVoiceFile(@Body RequestBody requestBody);

    /**
     * 获取验证码
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/user/verification/code")
    @Multipart
    Observable<BaseApiResultData<Object>> getSMSCode(@PartMap Map<String, RequestBody> map);

    /**
     * 获取验证码，不发短信
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/user/verification/code/demo")
    @Multipart
    Observable<BaseApiResultData<Object>> getSMSCodeTest(@PartMap Map<String, RequestBody> map);

    /**
     * 手机号验证码方式登录
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/user/login")
    @Multipart
    Observable<BaseApiResultData<LoginResponse>> loginByPhone(@PartMap Map<String, RequestBody> map);

    /**
     * 账号密码方式登录
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/user/account/login")
    @Multipart
    Observable<BaseApiResultData<LoginResponse>> loginByPwd(@PartMap Map<String, RequestBody> map);
    /**
     * 账号密码方式注册
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/user/account/register")
    @Multipart
    Observable<BaseApiResultData<LoginResponse>> register(@PartMap Map<String, RequestBody> map);

    /**
     * 设置密码
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/user/login/pwd")
    @Multipart
    Observable<BaseApiResultData<String>> setPassword(@PartMap Map<String, RequestBody> map);

    /**
     * 重置密码
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/update/user/pwd")
    @Multipart
    Observable<BaseApiResultData<Object>> resetPassword(@PartMap Map<String, RequestBody> map);

    /**
     * 微信方式登录
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/user/wechat/login")
    @Multipart
    Observable<BaseApiResultData<LoginResponse>> loginByWeChat(@PartMap Map<String, RequestBody> map);

    /**
     * 绑定手机号
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/user/binding/phone")
    @Multipart
    Observable<BaseApiResultData<LoginResponse>> bindingPhone(@PartMap Map<String, RequestBody> map);

    /**
     * 退出登录
     *
     * @return 出参
     */
    @GET("iot/client/user/logout")
    Observable<BaseApiResultData<String>> loginOut();

    /**
     * 获取应用信息
     *
     * @return 出参
     */
    @POST("iot/client/device/verification/code")
    @Multipart
    Observable<BaseApiResultData<UserInfoBean>> loginVerify(@PartMap Map<String, RequestBody> map);

    /**
     * 获取用户信息
     *
     * @return 出参
     */
    @POST("iot/client/user/get_info")
    Observable<BaseApiResultData<UserInfoBean>> getUserInfo();

    /**
     * 获取用户设备列表
     *
     * @param queryMap 入参
     * @return 出参
     */
    @GET("iot/client/device/subscribed/list")
    Observable<BaseApiResultData<List<IotDeviceInfoBean>>> getUserDeviceLis(@QueryMap Map<String, Object> queryMap);

    /**
     * 获取用户设备列表
     *
     * @param queryMap 入参
     * @return 出参
     */
    @GET("iot/client/device/subscribed/list_new")
    Observable<BaseApiResultData<List<IotDeviceInfoBean>>> getUserDeviceLisBySort(@QueryMap Map<String, Object> queryMap);

    /**
     * 获取用户设备列表简单数据
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/device/subscribed/simpleness_new")
    @Multipart
    Observable<BaseApiResultData<List<IotDeviceInfoBean>>> getUserDeviceLisSimple(@PartMap Map<String, RequestBody> map);

    /**
     * App检测新版本
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/app/version")
    @Multipart
    Observable<BaseApiResultData<AppUpdateBean>> appUpData(@PartMap Map<String, RequestBody> map);

    /**
     * 设备检测新版本
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/device/version")
    @Multipart
    Observable<BaseApiResultData<AppUpdateBean>> DeviceUpData(@PartMap Map<String, RequestBody> map);

    /**
     * 账号注销
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/delete/user/unsubscribe")
    @Multipart
    Observable<BaseApiResultData<Object>> accountCancellation(@PartMap Map<String, RequestBody> map);

    /**
     * 更新云服务套餐版本内容接口
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/app/version/information")
    @Multipart
    Observable<BaseApiResultData<String>> appSuperDeviceVersion(@PartMap Map<String, RequestBody> map);

    /**
     * 添加推送消息
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/information/push/add_up")
    @Multipart
    Observable<BaseApiResultData<Object>> upDataUserPushInfo(@PartMap Map<String, RequestBody> map);

    /**
     * 账号验证
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/verification/password/code")
    @Multipart
    Observable<BaseApiResultData<Object>> accountVerification(@PartMap Map<String, RequestBody> map);

    /**
     * 校验验证码是否正确
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/phone/legal")
    @Multipart
    Observable<BaseApiResultData<Object>> verifyPhone(@PartMap Map<String, RequestBody> map);

    /**
     * 修改账号
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/update/user/edit/phone")
    @Multipart
    Observable<BaseApiResultData<Object>> changePhoneBySMS(@PartMap Map<String, RequestBody> map);

    /**
     * 通过密码修改账号
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/update/user/edit/password")
    @Multipart
    Observable<BaseApiResultData<Object>> changePhoneByPWD(@PartMap Map<String, RequestBody> map);

    /**
     * 修改昵称
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/update/user/nickname")
    @Multipart
    Observable<BaseApiResultData<Object>> changeUserNickName(@PartMap Map<String, RequestBody> map);

    /**
     * 检查设备配对状态
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/device/device_paired")
    @Multipart
    Observable<BaseApiResultData<IotDeviceInfoBean>> getPairStatus(@PartMap Map<String, RequestBody> map);

    /**
     * 二维码配对
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/device/device_qr_pair")
    @Multipart
    Observable<BaseApiResultData<IotDeviceInfoBean>> pairDeviceByCode(@PartMap Map<String, RequestBody> map);

    /**
     * 配码配对
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/getSn/random_code")
    @Multipart
    Observable<BaseApiResultData<DeviceProductTypeBean>> pairCodePairing(@PartMap Map<String, RequestBody> map);

    /**
     * 扫描sn码配对
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/scanCode/distribution_network")
    @Multipart
    Observable<BaseApiResultData<DeviceProductTypeBean>> scanSNPairing(@PartMap Map<String, RequestBody> map);

    /**
     * 删除设备
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/device/user_device_subscribed_remove")
    @Multipart
    Observable<BaseApiResultData<Object>> deleteSelfDevice(@PartMap Map<String, RequestBody> map);

    /**
     * 删除终端管理设备名
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/device/removeClientId/list")
    @Multipart
    Observable<BaseApiResultData<Object>> deleteTerminaManageDeviceName(@PartMap Map<String, RequestBody> map);

    /**
     * 设置终端管理设备名
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/device/set/nickname")
    @Multipart
    Observable<BaseApiResultData<Object>> setTerminaManageDeviceName(@PartMap Map<String, RequestBody> map);

    /**
     * 修改设备名称
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/device/nickname")
    @Multipart
    Observable<BaseApiResultData<Object>> editDeviceName(@PartMap Map<String, RequestBody> map);

    /**
     * 获取终端管理列表
     *
     * @return 出参
     */
    @POST("iot/client/device/clientId/list")
    Observable<BaseApiResultData<List<TerminalManagementBean>>> getTerminaManageDeviceList();

    /**
     * 获取产品大类
     *
     * @return 出参
     */
    @GET("iot/client/product/classify/list")
    Observable<BaseApiResultData<List<DeviceProductTypeBean>>> getDeviceProductType();

    /**
     * OTA升级
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/ota/version")
    @Multipart
    Observable<BaseApiResultData<DeviceOTABean>> checkOTAVersion(@PartMap Map<String, RequestBody> map);

    /**
     * 绑定邮箱
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/bound/user/edit/email")
    @Multipart
    Observable<BaseApiResultData<String>> bindEmail(@PartMap Map<String, RequestBody> map);

    /**
     * 修改绑定邮箱
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/update/user/edit/email")
    @Multipart
    Observable<BaseApiResultData<String>> changeEmail(@PartMap Map<String, RequestBody> map);

    /**
     * 拒绝现行报警
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/alarm/message/test")
    @Multipart
    Observable<BaseApiResultData<Object>> upDataAlarmMessage(@PartMap Map<String, RequestBody> map);

    /**
     * 获取报警视频类型信息
     *
     * @param snId sn码
     * @return 出参
     */
    @GET("iot/client/alarm/type/list")
    Observable<BaseApiResultData<List<AlarmMessageTypeBean>>> getAlarmMessageTypeList(@Query("snId") String snId);

    /**
     * 获取报警消息
     *
     * @param queryMap 入参
     * @return 出参
     */
    @GET("iot/client/alarm/message/list")
    Observable<BaseApiResultData<List<AlarmMessageBean>>> getAlarmMessage(@QueryMap Map<String, Object> queryMap);

    /**
     * 获取设备报警事件列表
     *
     * @param queryMap 入参
     * @return 出参
     */
    @GET("iot/client/alarm/message/event_list")
    Observable<BaseApiResultData<List<AlarmMessageInfoBean>>> getDeviceAlarmDetailBySDCard(@QueryMap Map<String, Object> queryMap);

    /**
     * 有报警的日期
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/alarm/message/date")
    @Multipart
    Observable<BaseApiResultData<List<String>>> getMessageForDate(@PartMap Map<String, RequestBody> map);

    /**
     * 已读报警消息
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/alarm/message/read")
    @Multipart
    Observable<BaseApiResultData<Object>> readAlarmMessage(@PartMap Map<String, RequestBody> map);

    /**
     * 设备消息推送开关
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/notification/message/switch")
    @Multipart
    Observable<BaseApiResultData<Object>> openDevicePushSwitch(@PartMap Map<String, RequestBody> map);

    /**
     * 获取系统消息
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/system/message/list")
    @Multipart
    Observable<BaseApiResultData<List<SystemMessageInfoBean>>> getSystemMessage(@PartMap Map<String, RequestBody> map);

    /**
     * 系统消息推送
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/system/message/push")
    @Multipart
    Observable<BaseApiResultData<Object>> openSystemMsgPush(@PartMap Map<String, RequestBody> map);

    /**
     * 系统消息APP推送
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/system/message/push/app")
    @Multipart
    Observable<BaseApiResultData<Object>> setAppPushSetting(@PartMap Map<String, RequestBody> map);

    /**
     * 系统消息微信推送
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/system/message/push/wx")
    @Multipart
    Observable<BaseApiResultData<Object>> setWeChatPushSetting(@PartMap Map<String, RequestBody> map);

    /**
     * 已读系统消息
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/system/message/read")
    @Multipart
    Observable<BaseApiResultData<Object>> readSystemMessage(@PartMap Map<String, RequestBody> map);

    /**
     * 获取未读消息数量
     *
     * @return 出参
     */
    @GET("iot/client/alarm/message/unread")
    Observable<BaseApiResultData<GetUnReadMsgSizeBean>> getUnReadMsgSize();

    /**
     * 删除车辆白名单
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/licencePlate/remove")
    @Multipart
    Observable<BaseApiResultData<Object>> deleteVehicleWhiteList(@PartMap Map<String, RequestBody> map);

    /**
     * 添加车辆白名单
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/license/plate/whiteAdd")
    @Multipart
    Observable<BaseApiResultData<Object>> addVehicleWhiteList(@PartMap Map<String, RequestBody> map);

    /**
     * 车辆白名单列表
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/license/plate/whitelist")
    @Multipart
    Observable<BaseApiResultData<List<VehicleBlackWhitelistAdapterBean>>> getVehicleWhiteList(@PartMap Map<String, RequestBody> map);

    /**
     * 开启车牌报警免费体验
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/lpr/openUp")
    @Multipart
    Observable<BaseApiResultData<Object>> openLPRFree(@PartMap Map<String, RequestBody> map);

    /**
     * 下载升级设备升级文件
     *
     * @param url 入参
     * @return 出参
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * 更换邮箱绑定手机号
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/binding/phone")
    @Multipart
    Observable<BaseApiResultData<String>> emailBindPhone(@PartMap Map<String, RequestBody> map);

    /**
     * 微信绑定
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/user/wechat/binding")
    @Multipart
    Observable<BaseApiResultData<Object>> bindWechat(@PartMap Map<String, RequestBody> map);

    /**
     * 微信解绑
     *
     * @return 出参
     */
    @POST("iot/client/user/wechat/unbind")
    Observable<BaseApiResultData<Object>> unbindWechat();

    /**
     * 终端管理---判断是否有视频 day 天
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/alarm/message/cloudDate")
    @Multipart
    Observable<BaseApiResultData<List<String>>> getSelfCloudDateDataInfo(@PartMap Map<String, RequestBody> map);

    /**
     * 刷新token
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/user/refresh_token")
    @Multipart
    Observable<BaseApiResultData<GetRefreshTokenBean>> refreshToken(@PartMap Map<String, RequestBody> map);

    /**
     * 获取配置信息，接口复用
     *
     * @param url      请求地址
     * @param queryMap 入参
     * @return 出参
     */
    @GET
    Observable<BaseApiResultData> getConfigBean(@Url String url, @QueryMap Map<String, Object> queryMap);

    /**
     * 设置模型参数，接口复用
     *
     * @param url 请求地址
     * @param map 入参
     * @return 出参
     */
    @POST
    @Multipart
    Observable<BaseApiResultData<Object>> setAiXiaoZhiSetting(@Url String url, @PartMap Map<String, RequestBody> map);

    /**
     * 获取语音数据
     *
     * @param url      请求地址
     * @param queryMap 入参
     * @return 出参
     */
    @GET
    Observable<BaseApiResultData<List<AiXiaoZhiSettingVoiceAdapterBean>>> getAiXiaoZhiList(@Url String url, @QueryMap Map<String, Object> queryMap);

    /**
     * 获取小志设置信息，接口复用
     *
     * @param url      请求地址
     * @param queryMap 入参
     * @return 出参
     */
    @GET
    Observable<BaseApiResultData<AiXiaozZhiSettingInfoBean>> getAiXiaoZhiSettingInfo(@Url String url, @QueryMap Map<String, Object> queryMap);

    /**
     * 获取阿里云用户ID
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/aliyun/devices/get_user_id")
    @Multipart
    Observable<BaseApiResultData<AliYunUserInfoBean>> getAliYunUserIdentityIdByPhone(@PartMap Map<String, RequestBody> map);

    /**
     * 获取阿里云套餐List
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/cloud/storage/package/details/unused")
    @Multipart
    Observable<BaseApiResultData<List<CloudServiceSettingPackageBean>>> getUserAliCloudServiceList(@PartMap Map<String, RequestBody> map);

    /**
     * 阿里云套餐详情
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/cloud/storage/package/details")
    @Multipart
    Observable<BaseApiResultData<CloudServiceUserUsingPackageDetailBean>> getAliCloudServiceDetail(@PartMap Map<String, RequestBody> map);

    /**
     * 获取阿里云云服务有效的套餐且有订单的列表
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/cloud/storage/package/details/list")
    @Multipart
    Observable<BaseApiResultData<List<CloudServiceOrderBean>>> getCloudServiceOrder(@PartMap Map<String, RequestBody> map);

    /**
     * 云服务停不停用
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/cloud/storage/open")
    @Multipart
    Observable<BaseApiResultData<String>> cloudServiceSwitch(@PartMap Map<String, RequestBody> map);

    /**
     * 设置免费套餐生效
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/effective/immediately/package/free")
    @Multipart
    Observable<BaseApiResultData<String>> setCloudServiceFreePackageUsing(@PartMap Map<String, RequestBody> map);

    /**
     * 设置套餐生效
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/effective/immediately/package/cloud")
    @Multipart
    Observable<BaseApiResultData<String>> setCloudServicePackageUsing(@PartMap Map<String, RequestBody> map);

    /**
     * 查看云服务订单支付状态
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/cloud/storage/order/inquiry")
    @Multipart
    Observable<BaseApiResultData<OrderPaymentStatusBean>> getCloudServiceOrderPaymentStatus(@PartMap Map<String, RequestBody> map);

    /**
     * 查看设备支持的支付方式和可开通套餐列表(阿里云服务)
     *
     * @param map 入参
     * @return 出参
     */
    @GET("iot/client/cloud/storage/package")
    Observable<BaseApiResultData<List<CloudServiceSetMealBean>>> getPairSuccessSetMeal(@QueryMap Map<String, Object> map);

    /**
     * 终端管理---获取用户4G设备列表
     *
     * @param map 入参
     * @return 出参
     */
    @GET("iot/client/device/subscribed/list_4g")
    Observable<BaseApiResultData<List<IotDeviceInfoBean>>> getUser4GDeviceLis(@QueryMap Map<String, Object> map);

    /**
     * 获取用户设备列表，并获取用户套餐使用情况。
     *
     * @return 出参
     */
    @GET("iot/client/device/subscribed/list_cloud")
    Observable<BaseApiResultData<List<IotDeviceInfoBean>>> getUserCloudServiceDeviceLis(@QueryMap Map<String, Object> map);

    /**
     * 转移套餐
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/device/transfer")
    @Multipart
    Observable<BaseApiResultData<Object>> deviceTransfer(@PartMap Map<String, RequestBody> map);

    /**
     * 免费云服务订单
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/cloud/storage/package/free")
    @Multipart
    Observable<BaseApiResultData<String>> getAliCloudServiceFreePackage(@PartMap Map<String, RequestBody> map);

    /**
     * 获取阿里云服务套餐列表
     *
     * @param map 入参
     * @return 出参
     */
    @GET("iot/client/cloud/storage/package/list")
    Observable<BaseApiResultData<List<CloudServiceSetMealBean>>> getAliCloudServiceActivityVideotape(@QueryMap Map<String, Object> map);

    /**
     * 阿里云服务状态
     *
     * @return 出参
     */
    @GET("iot/client/cloud/storage/switch")
    Observable<BaseApiResultData<Integer>> getCloudServiceSwitchStatus(@QueryMap Map<String, Object> map);

    /**
     * 获取云服务免费套餐任务
     *
     * @return 出参
     */
    @GET("iot/client/task/list")
    Observable<BaseApiResultData<List<CloudServiceFreeAdBean>>> getCloudServiceFreeAdTask(@QueryMap Map<String, Object> map);

    /**
     * 云服务免费套餐任务开启
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/task/status")
    @Multipart
    Observable<BaseApiResultData<Object>> updateCloudServiceFreeAdTaskStatus(@PartMap Map<String, RequestBody> map);

    /**
     * 校验用户是否可领取该套餐
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/cloud/storage/package/open")
    @Multipart
    Observable<BaseApiResultData<UserHasOpenCloudServiceBean>> getCloudServiceOpenStatus(@PartMap Map<String, RequestBody> map);

    /**
     * 领取免费套餐
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/cloud/storage/package/taskFree")
    @Multipart
    Observable<BaseApiResultData<Object>> claimCloudServiceFreePackage(@PartMap Map<String, RequestBody> map);

    /**
     * 生成套餐订单
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/cloud/storage/package/preorder")
    @Multipart
    Observable<BaseApiResultData<GetCloudServicePayOrderResponse>> getCloudServicePayOrder(@PartMap Map<String, RequestBody> map);

    /**
     * 查看是否可以转移自己的套餐到其他设备
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/effective/immediately/package/transfer")
    @Multipart
    Observable<BaseApiResultData<String>> cloudServiceTransferPackage(@PartMap Map<String, RequestBody> map);

    /**
     * 查看可以转移到的其他设备列表
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/cloud/storage/package/device/list")
    @Multipart
    Observable<BaseApiResultData<List<CloudServiceTransferPackageBean>>> getCloudServiceOtherDeviceCanTransferPackageList(@PartMap Map<String, RequestBody> map);

    /**
     * 套餐转移到其他设备
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/effective/immediately/package/transfer/list")
    @Multipart
    Observable<BaseApiResultData<String>> cloudServiceTransferPackageList(@PartMap Map<String, RequestBody> map);

    /**
     * 获取4G套餐详情
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/card/package/information")
    @Multipart
    Observable<BaseApiResultData<Flow4GInfoBean>> getDeviceFlow4GMealDetail(@PartMap Map<String, RequestBody> map);

    /**
     * 获取可购买的4G套餐列表
     *
     * @param map 入参
     * @return 出参
     */
    @GET("iot/client/card/package/list")
    Observable<BaseApiResultData<List<Flow4GSetMealBean>>> getFlow4GSetMeal(@QueryMap Map<String, Object> map);

    /**
     * 获取4G流量情况
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/device/card/iccid")
    @Multipart
    Observable<BaseApiResultData<String>> refresh4GStream(@PartMap Map<String, RequestBody> map);

    /**
     * 获取4G套餐订单
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/card/package/order")
    @Multipart
    Observable<BaseApiResultData<List<Flow4GOrderBean>>> getDeviceFlow4GOrder(@PartMap Map<String, RequestBody> map);

    /**
     * 4G套餐生成订单
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/card/package/preorder")
    @Multipart
    Observable<BaseApiResultData<GetFlow4GPlaceOrderResponse>> getFlow4gPlaceOrder(@PartMap Map<String, RequestBody> map);

    /**
     * 查看4G套餐订单支付状态
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/card/order/inquiry")
    @Multipart
    Observable<BaseApiResultData<OrderPaymentStatusBean>> getFlow4GOrderPaymentStatus(@PartMap Map<String, RequestBody> map);

    /**
     * 获取卡的使用类型
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/card/use/type_new")
    @Multipart
    Observable<BaseApiResultData<DeviceCardTypeBean>> getDeviceCardType(@PartMap Map<String, RequestBody> map);

    /**
     * 获取设备套餐信息并获取用户套餐信息
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/card/package/iccidOrSnId")
    @Multipart
    Observable<BaseApiResultData<Flow4GInfoBean>> getFlowCardInfoByIccIdOrSN(@PartMap Map<String, RequestBody> map);

    /**
     * 获取设备套餐信息并获取用户套餐信息
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/card/package/iccidOrSnId_new")
    @Multipart
    Observable<BaseApiResultData<Flow4GInfoBean>> getFlowCardInfoBySNNew(@PartMap Map<String, RequestBody> map);

    /**
     * 获取用户有效4G套餐列表
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/card/package/order/unused")
    @Multipart
    Observable<BaseApiResultData<Flow4GUserSetMealBean>> getUserFlow4GSetMealInfo(@PartMap Map<String, RequestBody> map);

    /**
     * 卡的切换
     *
     * @return 出参
     */
    @POST("iot/client/card/switch")
    @Multipart
    Observable<BaseApiResultData<Object>> switchDeviceCard(@PartMap Map<String, RequestBody> map);

    /**
     * Ai摘要是否开启
     *
     * @return 出参
     */
    @GET("iot/client/summary/storage/switch")
    Observable<BaseApiResultData<Integer>> getSwitchAiSummaryStatus(@QueryMap Map<String, Object> map);

    /**
     * Ai智能是否开启
     *
     * @return 出参
     */
    @GET("iot/client/discern/storage/switch")
    Observable<BaseApiResultData<Integer>> getSwitchAiIntelligentStatus(@QueryMap Map<String, Object> map);

    /**
     * AI摘要编辑页面是否开启，摘要详情的使用信息
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/summary/package/details")
    @Multipart
    Observable<BaseApiResultData<CloudServiceUserUsingPackageDetailBean>> getAiSummaryOpenStatus(@PartMap Map<String, RequestBody> map);

    /**
     * Ai摘要套餐购买列表
     *
     * @return 出参
     */
    @GET("iot/client/summary/package/list")
    Observable<BaseApiResultData<List<AiSetMealAdapterBean>>> getAiSummarySetMeal(@QueryMap Map<String, Object> map);

    /**
     * Ai摘要购买
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/summary/package/preorder")
    @Multipart
    Observable<BaseApiResultData<GetCloudServicePayOrderResponse>> getAiSummaryPayOrder(@PartMap Map<String, RequestBody> map);

    /**
     * Ai摘要---订单
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/summary/package/details/list")
    @Multipart
    Observable<BaseApiResultData<List<CloudServiceOrderBean>>> getAiSummaryOrder(@PartMap Map<String, RequestBody> map);

    /**
     * Ai摘要详情
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/summary/package/details")
    @Multipart
    Observable<BaseApiResultData<CloudServiceUserUsingPackageDetailBean>> getAiSummaryDetail(@PartMap Map<String, RequestBody> map);

    /**
     * Ai摘要管控的设备
     *
     * @param map 入参
     * @return 出参
     */
    @GET("iot/client/device/subscribed/list_summary")
    Observable<BaseApiResultData<List<IotDeviceInfoBean>>> getAiSummaryDevices(@QueryMap Map<String, Object> map);

    /**
     * Ai摘要未使用的套餐列表
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/summary/package/details/unused")
    @Multipart
    Observable<BaseApiResultData<List<AiSettingAdapterBean>>> getAiSummaryUnusedSetMeal(@PartMap Map<String, RequestBody> map);

    /**
     * AI智能编辑页面是否开启,摘要详情的使用信息
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/discern/package/details")
    @Multipart
    Observable<BaseApiResultData<CloudServiceUserUsingPackageDetailBean>> getAiIntelligentDetail(@PartMap Map<String, RequestBody> map);

    /**
     * Ai智能套餐购买列表
     *
     * @return 出参
     */
    @GET("iot/client/discern/package/list")
    Observable<BaseApiResultData<List<AiSetMealAdapterBean>>> getAiIntelligentSetMeal(@QueryMap Map<String, Object> map);

    /**
     * Ai智能购买
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/discern/package/preorder")
    @Multipart
    Observable<BaseApiResultData<GetCloudServicePayOrderResponse>> getAiIntelligentPayOrder(@PartMap Map<String, RequestBody> map);

    /**
     * Ai智能---订单
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/discern/package/details/list")
    @Multipart
    Observable<BaseApiResultData<List<CloudServiceOrderBean>>> getAiIntelligentOrder(@PartMap Map<String, RequestBody> map);

    /**
     * 开启Ai智能
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/discern/open")
    @Multipart
    Observable<BaseApiResultData<Object>> switchAiIntelligent(@PartMap Map<String, RequestBody> map);

    /**
     * 开启Ai摘要
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/summary/open")
    @Multipart
    Observable<BaseApiResultData<Object>> switchAiSummary(@PartMap Map<String, RequestBody> map);

    /**
     * Ai智能管控的设备
     *
     * @param map 入参
     * @return 出参
     */
    @GET("iot/client/device/subscribed/list_discern")
    Observable<BaseApiResultData<List<IotDeviceInfoBean>>> getAiIntelligentDevices(@QueryMap Map<String, Object> map);

    /**
     * Ai智能未使用的套餐列表
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/discern/package/details/unused")
    @Multipart
    Observable<BaseApiResultData<List<AiSettingAdapterBean>>> getAiIntelligentUnusedSetMeal(@PartMap Map<String, RequestBody> map);

    /**
     * 创建分享设备码
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/shared/devices/weixin")
    @Multipart
    Observable<BaseApiResultData<GetShareCodeResponse>> shareDeviceByWechat(@PartMap Map<String, RequestBody> map);

    /**
     * 微信通过sn分享设备
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/shared/devices/weixin/verification")
    @Multipart
    Observable<BaseApiResultData<Object>> shareDeviceFromWechat(@PartMap Map<String, RequestBody> map);

    /**
     * 微信通过sn分享设备
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/shared/devices/weixin/verification")
    @Multipart
    Observable<BaseApiResultData<Object>> shareDeviceByWechatVerify(@PartMap Map<String, RequestBody> map);

    /**
     * 根据账号分享设备
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/shared/devices/account")
    @Multipart
    Observable<BaseApiResultData<Object>> shareDeviceByAccount(@PartMap Map<String, RequestBody> map);

    /**
     * 取消分享设备
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/shared/devices/user/cancel")
    @Multipart
    Observable<BaseApiResultData<Object>> shareDeviceCancel(@PartMap Map<String, RequestBody> map);

    /**
     * 获取设备分享设备列表
     *
     * @return 出参
     */
    @GET("iot/client/shared/devices/list")
    Observable<BaseApiResultData<List<UserDeviceShareInfoListBean>>> getUserDeviceShareInfoList(@QueryMap Map<String, Object> map);

    /**
     * 获取设备已被分享的用户列表
     *
     * @return 出参
     */
    @GET("iot/client/shared/devices/user/list")
    Observable<BaseApiResultData<List<ShareUserBean>>> getShareUserOnDevice(@QueryMap Map<String, Object> map);

    /**
     * 获取用户被分享列表
     *
     * @return 出参
     */
    @GET("iot/client/shared/devices/user/accept/list")
    Observable<BaseApiResultData<List<SharedDeviceBean>>> getAcceptShareDeviceList(@QueryMap Map<String, Object> map);

    /**
     * 取消用户被分享的设备
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/shared/devices/user/accept/cancel")
    @Multipart
    Observable<BaseApiResultData<Object>> deleteAcceptShareDevice(@PartMap Map<String, RequestBody> map);

    /**
     * 取消用户被分享的设备批量
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/shared/devices/user/accept/cancel_list")
    @Multipart
    Observable<BaseApiResultData<Object>> deleteAcceptShareDeviceList(@PartMap Map<String, RequestBody> map);

    /**
     * 获取用户被分享的设备的列表
     *
     * @param queryMap 入参
     * @return 出参
     */
    @GET("iot/client/shared/devices/user/accept/list")
    Observable<BaseApiResultData<List<UserShareDeviceBean>>> getUserShareDeviceList(@QueryMap Map<String, Object> queryMap);

    /**
     * 修改分享的设备权限
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/shared/devices/edit/auth")
    @Multipart
    Observable<BaseApiResultData<Object>> shareDevicePermissionEdit(@PartMap Map<String, RequestBody> map);

    /**
     * 获取设备详情
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/device/subscribed")
    @Multipart
    Observable<BaseApiResultData<IotDeviceInfoBean>> getDeviceDetail(@PartMap Map<String, RequestBody> map);

    /**
     * 产品上传点击率
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/increase/frequency")
    @Multipart
    Observable<BaseApiResultData<String>> deviceClickThroughRate(@PartMap Map<String, RequestBody> map);

    /**
     * 获取服务帮助列表
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/serve/list")
    @Multipart
    Observable<BaseApiResultData<List<ServiceHelpBean>>> getServiceData(@PartMap Map<String, RequestBody> map);

    /**
     * 获取服务帮助详情列表
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/serve/list")
    @Multipart
    Observable<BaseApiResultData<List<ServiceHelpItemBean>>> getServiceDetailData(@PartMap Map<String, RequestBody> map);

    /**
     * 服务帮助视频点击数上报
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/serve/clickAdd")
    @Multipart
    Observable<BaseApiResultData<Object>> clickServiceHelpVideoNum(@PartMap Map<String, RequestBody> map);

    /**
     * 终端管理---获取摄像头的指定类型的视频内容
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/alarm/message/cloudList")
    @Multipart
    Observable<BaseApiResultData<List<DpsDevicePlayBackListBean.VideoInfo>>> getSelfCloudPlayBack(@PartMap Map<String, RequestBody> map);

    /**
     * 设置下拉排序
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/device/custom/sorting")
    @Multipart
    Observable<BaseApiResultData<String>> saveCustomSortToDeviceFragment(@PartMap Map<String, RequestBody> map);

    /**
     * 设备置顶
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/top/item")
    @Multipart
    Observable<BaseApiResultData<String>> setDeviceTopping(@PartMap Map<String, RequestBody> map);

    /**
     * 获取排序页面的数据
     *
     * @return 出参
     */
    @POST("iot/client/device/subscribed/simpleness_new")
    @Multipart
    Observable<BaseApiResultData<List<DeviceFragmentCustomSortAdapterBean>>> getDeviceByCustomSort(@PartMap Map<String, RequestBody> map);

    /**
     * 获取算法列表
     *
     * @return 出参
     */
    @GET("iot/client/arithmetic/store/list")
    Observable<BaseApiResultData<List<ShoppingMallAdapterBean>>> getShoppingMall();

    /**
     * 获取智能中心套餐状态
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/arithmetic/package/information")
    @Multipart
    Observable<BaseApiResultData<ShoppingAlgorithmDetailBean>> getDeviceAlgorithmDetail(@PartMap Map<String, RequestBody> map);

    /**
     * 商城算法
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/arithmetic/descriptor")
    @Multipart
    Observable<BaseApiResultData<ShoppingMallAdapterBean>> getAlgorithmInfo(@PartMap Map<String, RequestBody> map);

    /**
     * 算法订单支付状态
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client//arithmetic/order/inquiry")
    @Multipart
    Observable<BaseApiResultData<String>> getAlgorithmPayStatus(@PartMap Map<String, RequestBody> map);

    /**
     * 算法订单
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/arithmetic/storage/package/preorder")
    @Multipart
    Observable<BaseApiResultData<GetShoppingMallPayOrderResponse>> getAlgorithmPreorder(@PartMap Map<String, RequestBody> map);

    /**
     * 算法套餐列表
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/arithmetic/package/list")
    @Multipart
    Observable<BaseApiResultData<List<ShoppingSetMealBean>>> getAlgorithmSetMeal(@PartMap Map<String, RequestBody> map);

    /**
     * 算法超级设备列表
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/arithmetic/device/list")
    @Multipart
    Observable<BaseApiResultData<List<ShoppingAlgorithmIntroduceDeviceAdapterBean>>> getAlgorithmSuperDevice(@PartMap Map<String, RequestBody> map);

    /**
     * 算法订单列表
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/arithmetic/package/details/list")
    @Multipart
    Observable<BaseApiResultData<List<ShoppingAlgorithmOrderBean>>> getAlgorithmOrder(@PartMap Map<String, RequestBody> map);

    /**
     * 删除报警消息
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/alarm/message/delete")
    @Multipart
    Observable<BaseApiResultData<Object>> deleteAlarmMessage(@PartMap Map<String, RequestBody> map);

    /**
     * 获取预置位列表
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/device/preset/gain")
    @Multipart
    Observable<BaseApiResultData<List<DeviceHistoryPositionBean>>> getDevicePresetPosition(@PartMap Map<String, RequestBody> map);

    /**
     * 删除预置位
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/device/preset/remove")
    @Multipart
    Observable<BaseApiResultData<String>> deleteDevicePresetPosition(@PartMap Map<String, RequestBody> map);

    /**
     * 添加预置位
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/device/preset/add")
    Observable<BaseApiResultData<String>> addDevicePresetPosition(@Body RequestBody map);

    /**
     * 修改点位名称
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/device/preset/amend")
    @Multipart
    Observable<BaseApiResultData<String>> editDevicePresetPositionName(@PartMap Map<String, RequestBody> map);

    /**
     * 该设备是否支持预置位
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/device/type")
    @Multipart
    Observable<BaseApiResultData<String>> getDeviceProductInfo(@PartMap Map<String, RequestBody> map);

    /**
     * 获取商品获取sn码
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/device/distribution")
    @Multipart
    Observable<BaseApiResultData<DeviceProductInfoBean>> getDeviceProductInfoBySN(@PartMap Map<String, RequestBody> map);

    /**
     * 获取设备当前报警音
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/alarm/message/current/Alarm_tone")
    @Multipart
    Observable<BaseApiResultData<DeviceCustomAlarmVoiceBean>> getAlarmVoiceFile(@PartMap Map<String, RequestBody> map);

    /**
     * 设备报警声
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/alarm/message/Alarm_tone")
    @Multipart
    Observable<BaseApiResultData<String>> saveTxtCoverVoiceAlarm(@PartMap Map<String, RequestBody> map);

    /**
     * 自定义设备报警声
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/alarm/setCustom/list")
    @Multipart
    Observable<BaseApiResultData<List<CustomAlarmVoiceBean>>> getCustomAlarmVoice(@PartMap Map<String, RequestBody> map);

    /**
     * 删除自定义设备报警声
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/alarm/setCustom/remove")
    @Multipart
    Observable<BaseApiResultData<Object>> deleteCustomAlarmVoice(@PartMap Map<String, RequestBody> map);

    /**
     * 获取设备的传感器列表
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/sensor/list")
    @Multipart
    Observable<BaseApiResultData<List<DeviceSensorAdapterBean>>> getSensorList(@PartMap Map<String, RequestBody> map);

    /**
     * 设置传感器灵敏度
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/sensor/setting/sensitivity")
    @Multipart
    Observable<BaseApiResultData<String>> setSensitivity(@PartMap Map<String, RequestBody> map);

    /**
     * 修改传感器参数
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/sensor/amend/parameter")
    @Multipart
    Observable<BaseApiResultData<Object>> setSensorData(@PartMap Map<String, RequestBody> map);

    /**
     * 删除传感器
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/sensor/remove")
    @Multipart
    Observable<BaseApiResultData<String>> deleteSensor(@PartMap Map<String, RequestBody> map);

    /**
     * 获取第三方绑定套餐的设备信息
     *
     * @param map 入参
     * @return 出参
     */
    @POST("iot/client/device/third_party_binding_device")
    @Multipart
    Observable<BaseApiResultData<IotDeviceInfoBean>> thirdPartyBindingDevice(@PartMap Map<String, RequestBody> map);

    /**
     * Retrofit's plain DELETE annotation does not allow a request body, so the generic HTTP
     * annotation is used with hasBody set to true; this lets a RequestBody go out with a DELETE.
     * The caller supplies the whole address through the Url parameter. The caller also passes the
     * value for a header named token on every call, and Retrofit leaves that header out when the
     * value is null. The response uses the raw BaseApiResultData type, so its payload is untyped
     * and callers must cast or re-parse it themselves.
     */
    @HTTP(method = "DELETE", hasBody = true)
    Observable<BaseApiResultData> deleteData(@Url String url, @Header("token") String header, @Body RequestBody requestBody);

    /**
     * 设备WIFI唤醒
     *
     * @param url 唤醒地址
     * @param map 入参
     * @return 出参
     */
    @POST
    @Multipart
    Observable<BaseApiResultData<Object>> wakeDevice(@Url String url, @PartMap Map<String, RequestBody> map);
}
