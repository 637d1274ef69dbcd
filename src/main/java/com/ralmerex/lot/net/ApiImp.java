/*
 * Builds one Retrofit client for the app's HTTP backend and turns each backend call into a method
 * that packs its arguments into a parameter map, passes it to apiServiceBusiness and reports the
 * result through an IApiSubscriberCallBack. Most methods turn the map into multipart text parts
 * with generateRequestBody; some pass the raw map on unconverted, and a few take a prepared
 * RequestBody or no body at all. Every request then goes through one of three
 * baseObservableSetting overloads, which subscribe on the RxJava io scheduler and deliver to an
 * ApiSubscriber on the Android main thread. All calls share one OkHttpClient whose header
 * interceptor reads and refills the static MyConstants.token. The shared instance comes from
 * getInstanceByBusiness, which builds it against APPBASEBUSINESSURL on first use.
 */
package com.ralmerex.lot.net;

import android.os.Build;
import android.text.TextUtils;

import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.mvp.BaseNetView;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.AccountVerificationRequest;
import com.ralmerex.lot.bean.AlarmMessageBean;
import com.ralmerex.lot.bean.AlarmMessageInfoBean;
import com.ralmerex.lot.bean.AlarmMessageInfoRequest;
import com.ralmerex.lot.bean.AlarmMessageTypeBean;
import com.ralmerex.lot.bean.AliYunUserInfoBean;
import com.ralmerex.lot.bean.AppUpdateBean;
import com.ralmerex.lot.bean.BindPhoneRequest;
import com.ralmerex.lot.bean.ChangeEmailRequest;
import com.ralmerex.lot.bean.ChangePhoneRequest;
import com.ralmerex.lot.bean.CloudServiceOrderBean;
import com.ralmerex.lot.bean.CloudServiceSetMealBean;
import com.ralmerex.lot.bean.CloudServiceSettingPackageBean;
import com.ralmerex.lot.bean.CloudServiceTransferPackageBean;
import com.ralmerex.lot.bean.CloudServiceUserUsingPackageDetailBean;
import com.ralmerex.lot.bean.CustomAlarmVoiceBean;
import com.ralmerex.lot.bean.DeleteAlarmMessageRequest;
import com.ralmerex.lot.bean.DeleteDeviceRequest;
import com.ralmerex.lot.bean.DeleteShareDeviceListRequest;
import com.ralmerex.lot.bean.DeviceCustomAlarmVoiceBean;
import com.ralmerex.lot.bean.DeviceOTABean;
import com.ralmerex.lot.bean.DeviceProductInfoBean;
import com.ralmerex.lot.bean.DeviceProductTypeBean;
import com.ralmerex.lot.bean.DeviceTransferRequest;
import com.ralmerex.lot.bean.DeviceUpdateRequest;
import com.ralmerex.lot.bean.EditDeviceNameRequest;
import com.ralmerex.lot.bean.Flow4GInfoBean;
import com.ralmerex.lot.bean.Flow4GOrderBean;
import com.ralmerex.lot.bean.Flow4GSetMealBean;
import com.ralmerex.lot.bean.Flow4GUserSetMealBean;
import com.ralmerex.lot.bean.GetAlarmMessageRequest;
import com.ralmerex.lot.bean.GetCloudServiceFreePackageRequest;
import com.ralmerex.lot.bean.GetCloudServicePayOrderRequest;
import com.ralmerex.lot.bean.GetCloudServicePayOrderResponse;
import com.ralmerex.lot.bean.GetDeviceByPairCodeRequest;
import com.ralmerex.lot.bean.GetDeviceFlow4GMealDetailRequest;
import com.ralmerex.lot.bean.GetFlow4GPlaceOrderRequest;
import com.ralmerex.lot.bean.GetFlow4GPlaceOrderResponse;
import com.ralmerex.lot.bean.GetRefreshTokenBean;
import com.ralmerex.lot.bean.GetSelfCloudPlayBackRequest;
import com.ralmerex.lot.bean.GetShareCodeResponse;
import com.ralmerex.lot.bean.GetShoppingMallPayOrderRequest;
import com.ralmerex.lot.bean.GetShoppingMallPayOrderResponse;
import com.ralmerex.lot.bean.GetUnReadMsgSizeBean;
import com.ralmerex.lot.bean.GetUserDeviceListRequest;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.bean.LoginRequestBean;
import com.ralmerex.lot.bean.LoginResponse;
import com.ralmerex.lot.bean.OrderPaymentStatusBean;
import com.ralmerex.lot.bean.ReadAlarmMessageRequest;
import com.ralmerex.lot.bean.SaveTxtCoverVoiceAlarmRequest;
import com.ralmerex.lot.bean.ServiceHelpBean;
import com.ralmerex.lot.bean.SetSensorDataRequest;
import com.ralmerex.lot.bean.ShareDeviceRequest;
import com.ralmerex.lot.bean.ShareUserBean;
import com.ralmerex.lot.bean.SharedDeviceBean;
import com.ralmerex.lot.bean.SystemMessageInfoBean;
import com.ralmerex.lot.bean.TerminalManagementBean;
import com.ralmerex.lot.bean.UpDataAlarmMessageRequest;
import com.ralmerex.lot.bean.UpDataUserPushInfoBean;
import com.ralmerex.lot.bean.UserDeviceShareInfoListBean;
import com.ralmerex.lot.bean.UserHasOpenCloudServiceBean;
import com.ralmerex.lot.bean.UserInfoBean;
import com.ralmerex.lot.bean.UserShareDeviceBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.net.cookie.PersistentCookieStore;
import com.ralmerex.lot.net.retrofit_gson_factory.CustomGsonConverterFactory;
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
import com.ralmerex.lot.ui.language.LanguageUtil;
import com.ralmerex.lot.ui.main.device.custom_sort.adapter.DeviceFragmentCustomSortAdapterBean;
import com.ralmerex.lot.ui.main.service_help.adapter.ServiceHelpItemBean;
import com.ralmerex.lot.ui.shopping_mall.ShoppingMallAdapterBean;
import com.ralmerex.lot.ui.shopping_mall.detail.ShoppingAlgorithmDetailBean;
import com.ralmerex.lot.ui.shopping_mall.detail.adpter.ShoppingSetMealBean;
import com.ralmerex.lot.ui.shopping_mall.introduce.adapter.ShoppingAlgorithmIntroduceDeviceAdapterBean;
import com.ralmerex.lot.ui.shopping_mall.order.adapter.ShoppingAlgorithmOrderBean;
import com.ralmerex.lot.utils.DeviceUtil;
import com.ralmerex.lot.utils.FileUtil;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.NetworkUtils;
import com.ralmerex.lot.utils.PackageUtils;
import com.trello.rxlifecycle4.LifecycleTransformer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Each instance owns its own OkHttpClient, Cache object and ApiService proxy.
 * getInstanceByBusiness hands out the shared one, but because the constructor is public, callers
 * can also build extra instances against another base URL; those open a second Cache object over
 * the same FileUtil.HttpCachePath directory.
 */
public class ApiImp {
    /**
     * Lazily created shared instance. It is volatile so that a thread passing the first, unlocked
     * null check in getInstanceByBusiness sees a fully constructed object and not a partly
     * initialised one published by another thread.
     */
    private volatile static ApiImp apiImpBusiness;
    /**
     * Retrofit proxy created once in the constructor and never replaced; every public request
     * method calls exactly one of its methods to get a cold Observable for that endpoint.
     */
    private final ApiService apiServiceBusiness;

    /**
     * 在访问ApiImpBusiness时创建单例
     */
    public static ApiImp getInstanceByBusiness() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check under the class lock stops two threads that both saw null from building two
        // clients and two caches.
        if (apiImpBusiness == null) {
            synchronized (ApiImp.class) {
                if (apiImpBusiness == null) {
                    // APPBASEBUSINESSURL is read only here, at first construction. Assigning a new
                    // value to that public static later does not change the base URL of the
                    // instance already stored, so it must be set before the first call.
                    apiImpBusiness = new ApiImp(APPBASEBUSINESSURL);
                }
            }
        }
        return apiImpBusiness;
    }

    //BaseUrl
    public static String APPBASEBUSINESSURL = "https://api.vendor.example";
    /**
     * Hosts of the device wake-up call and of the AI assistant's endpoints, which the methods
     * below address in full; like APPBASEBUSINESSURL they can be pointed at another server.
     */
    public static String APPWECHATBASEURL = "https://wechat.vendor.example";
    public static String APPAIBASEURL = "https://ai.vendor.example";

    /**
     * Builds the HTTP stack in a fixed order: logging interceptor, disk cache, then the
     * OkHttpClient with a 60 s read, 30 s connect and 60 s write timeout and a pool that keeps up
     * to 5 idle connections for 5 minutes, and finally Retrofit over that client.
     * Retrofit.Builder.baseUrl throws IllegalArgumentException for a string that is not a valid
     * http or https URL, so a bad baseUrl fails here rather than at the first request.
     */
    public ApiImp(String baseUrl) {
        OkHttpClient.Builder local_builder = new OkHttpClient.Builder();
        // Sends every line HttpLoggingInterceptor produces to LogUtil under the tag RetrofitLog,
        // at error level, prefixed with "RetrofitLog = ".
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtil.e("RetrofitLog", "RetrofitLog = " + message);
            }
        });
        // 只记录请求头，并隐藏 token，避免密码和令牌进入日志
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        // OkHttp runs application interceptors in the order they are added, and this logger is
        // added before getRequestHeadInterceptor, so the request it prints does not yet carry the
        // seven headers that interceptor adds; response headers are printed once the rest of the
        // chain returns. Redaction only changes the printed copy; the header itself is still sent.
        loggingInterceptor.redactHeader("access_token");

        // The cache lives in the folder named by FileUtil.HttpCachePath; OkHttp creates its
        // journal and entry files there when the cache is first used, not in this constructor.
        File httpCacheDirectory = new File(FileUtil.HttpCachePath);
        // 20 * 1024 * 1024 = 20,971,520 bytes; once stored responses pass this size, OkHttp's
        // cache drops the least recently used entries.
        int cacheSize = 20 * 1024 * 1024; // 设置缓存大小为 20 MiB
        Cache cache = new Cache(httpCacheDirectory, cacheSize);

        //配置OkHttpClient对象
        OkHttpClient client = local_builder
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addNetworkInterceptor(getNetWorkInterceptor())
                .addInterceptor(loggingInterceptor)
                .addInterceptor(getRequestHeadInterceptor())
                .connectionPool(new ConnectionPool(5, 5, TimeUnit.MINUTES))
                .cache(cache)
                .build();

        // RxJava3CallAdapterFactory.create() makes each call run synchronously on the thread that
        // subscribes, which is why baseObservableSetting must add subscribeOn(Schedulers.io()) to
        // keep network work off the main thread. CustomGsonConverterFactory turns request and
        // response bodies into the bean types named in ApiService.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
        // retrofit.create returns a dynamic proxy; calling one of its methods only builds an
        // Observable, and no HTTP request is made until baseObservableSetting subscribes to it.
        apiServiceBusiness = retrofit.create(ApiService.class);
    }

          /*请求的头部*/

    private Interceptor getRequestHeadInterceptor() {
        // A new anonymous interceptor is created on every call of this method, but the constructor
        // calls it once, so one instance serves every request of the client and runs on whichever
        // thread executes the call, here an RxJava io thread.
        Interceptor Interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // The token is kept in the static MyConstants.token and reloaded from MMKV under
                // Token_KEY only while it is empty. If storage holds nothing either, the default
                // "" keeps it empty and the lookup repeats on the next request, so a token saved
                // to MMKV later is picked up without a restart; a non-empty token is never re-read
                // from MMKV here.
                if (TextUtils.isEmpty(MyConstants.token)){
                    MyConstants.token = MMKVUtil.getInstance().getString("Token_KEY","");
                }
                // header() replaces any value of the same name set by the ApiService method, so
                // these seven headers always win over per-call ones. DEVICE_TYPE is "Android" plus
                // the SDK level, e.g. "Android34" on API 34, the same text the login calls send as
                // login_device. access_token is sent even when empty. Request.Builder.header
                // throws NullPointerException on a null value, so each helper used here must
                // return a non-null string.
                Request.Builder requestBuilder = request.newBuilder()
                        .header("DEVICE_TYPE", "Android" + Build.VERSION.SDK_INT)
                        .header("phone_models", DeviceUtil.getPhoneBrand() + " " + DeviceUtil.getPhoneModel())
                        .header("client_id", DeviceUtil.getUniqueId())
                        .header("app_version", PackageUtils.getVersionName())//版本号
                        .header("app_type", "AIPC")//客户端类型
                        .header("language", LanguageUtil.getAppLanguage().getType() == 999 ? MyApplication.language.getLanguage() : LanguageUtil.getAppLanguage().getLanguage())//语言，跟随系统时使用系统语言
                        .header("access_token", MyConstants.token);//token

                // Request objects are immutable in OkHttp, so the headers exist only on the
                // rebuilt request passed down the chain; the original request seen by the logging
                // interceptor is left as it was.
                return chain.proceed(requestBuilder.build());
            }
        };

        return Interceptor;
    }

    //Okhtt interceptor
    private Interceptor getOffLineInterceptor() {
        Interceptor Interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();

                //没有网络查询cache
                if (!NetworkUtils.hasNetwork(MyApplication.getContext())) {
                    request = request.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 7)
                            .build();
                }
                Response response = chain.proceed(request);
                return response;
            }
        };
        return Interceptor;
    }

    /**
     * Registered through addNetworkInterceptor, so it runs only when a request really goes to the
     * network, after OkHttp's cache lookup and after redirects, and it rewrites the response
     * before the cache decides whether to store it.
     */
    private Interceptor getNetWorkInterceptor() {
        Interceptor Interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                Response originalResponse = chain.proceed(chain.request());
                return originalResponse.newBuilder()
                        .header("Cache-Control", "public, max-age=" + 0)
                        .removeHeader("Pragma")
                        .build();
            }
        };
        return Interceptor;
    }


    private void noSSLKey(OkHttpClient.Builder httpBuilder) {

        TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws java.security.cert.CertificateException {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws java.security.cert.CertificateException {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }};

        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            HostnameVerifier hostnameVerifier = new EmptyHostNameVerifier();
            httpBuilder.sslSocketFactory(sslSocketFactory, new X509TrustManager() {
                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws java.security.cert.CertificateException {

                }

                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws java.security.cert.CertificateException {

                }
            });
            httpBuilder.hostnameVerifier(hostnameVerifier);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static class EmptyHostNameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }

    private class CookiesManager implements CookieJar {
        private final PersistentCookieStore cookieStore = PersistentCookieStore.getInstance();

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            if (!cookies.isEmpty()) {
                for (Cookie item : cookies) {
                    cookieStore.add(url, item);
                }
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            return cookieStore.get(url);
        }
    }

                          /*统一处理*/

    private void baseObservableSetting(Observable observable, BaseNetView pView, LifecycleTransformer lifecycleTransform
            , IApiSubscriberCallBack apiSubscriberCallBack) {
        // subscribeOn(io) runs the synchronous Retrofit call off the main thread,
        // observeOn(mainThread) delivers results and errors to ApiSubscriber on the UI thread, and
        // compose(lifecycleTransform) ends the stream at the lifecycle event the transformer was
        // made for, so nothing reaches the callback after that event. The raw Observable and
        // transformer types mean nothing checks at compile time that the callback's type argument
        // matches what the ApiService method emits.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleTransform)
                .subscribe(new ApiSubscriber(pView, apiSubscriberCallBack));
    }

    /**
     * Same threading as the lifecycle overload but without a transformer: the subscription lasts
     * until the request completes or fails, even if the screen behind pView has already finished.
     * shareDeviceFromWechat is the only caller in this class.
     */
    private void baseObservableSetting(Observable observable, BaseNetView pView, IApiSubscriberCallBack apiSubscriberCallBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber(pView, apiSubscriberCallBack));
    }

    /**
     * Overload for calls with no view at all: ApiSubscriber is built from the callback alone and
     * nothing is tied to a lifecycle. downloadFile, the first appUpData, upDataUserPushInfo,
     * loginOut, refresh4GStream, getServiceData, getServiceDetailData and clickServiceHelpVideoNum
     * use it.
     */
    private void baseObservableSetting(Observable observable, IApiSubscriberCallBack apiSubscriberCallBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber(apiSubscriberCallBack));
    }

                    /*区分接口*/

    public static Map<String, RequestBody> generateRequestBody(final Map<String, Object> map) {
        // Turns every entry into a text part typed multipart/form-data: a null value becomes "",
        // anything else its toString(). Example: {start=0, device_id=null} gives parts start="0"
        // and device_id="". A List value becomes List.toString(), e.g. "[a, b]", not JSON, which
        // is why some callers run GsonUtil.toJson first. Both maps are HashMaps, so entry order is
        // not kept; an empty map gives an empty map, and a null map throws NullPointerException.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        for (String key : map.keySet()) {
            requestBodyMap.put(key, RequestBody.create(MediaType.parse("multipart/form-data"),
                    map.get(key) == null ? "" : map.get(key).toString()));
        }
        return requestBodyMap;
    }

    public void downloadFile(String url, IApiSubscriberCallBack<ResponseBody> callback) {
        // Passes the URL straight to apiServiceBusiness and delivers the raw ResponseBody through
        // the no-view overload, so the download is not bound to any screen's lifecycle and its
        // result still reaches the callback on the main thread after the screen closes.
        baseObservableSetting(apiServiceBusiness.downloadFile(url), callback);
    }

    //手机号验证码登录
    public void loginByPhone(LoginRequestBean data, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<LoginResponse>> callback) {
        // The three values travel as multipart text parts built by generateRequestBody, so an
        // unset phone or code is sent as an empty part rather than left out. login_device has the
        // same text as the DEVICE_TYPE header, e.g. "Android34".
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", data.getPhone());
        paramsMap.put("code", data.getCode());
        paramsMap.put("login_device", "Android" + Build.VERSION.SDK_INT);
        baseObservableSetting(apiServiceBusiness.loginByPhone(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //设置密码
    public void setPassword(String pwd, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<String>> callback) {
        // Only the new password is in the body; no account field is sent, and the request carries
        // the access_token header attached by getRequestHeadInterceptor, so MyConstants.token or
        // the MMKV token should be in place before this is called.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("password", pwd);
        baseObservableSetting(apiServiceBusiness.setPassword(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //账号密码登录
    public void loginByPwd(LoginRequestBean data, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<LoginResponse>> callback) {
        // Same shape as loginByPhone with password in place of code; a null password from
        // LoginRequestBean becomes an empty part, not a missing key.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", data.getPhone());
        paramsMap.put("password", data.getPassword());
        paramsMap.put("login_device", "Android" + Build.VERSION.SDK_INT);
        baseObservableSetting(apiServiceBusiness.loginByPwd(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //注册
    public void register(LoginRequestBean data, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<LoginResponse>> callback) {
        // Sends phone, code and password together with login_device, and the reply is parsed as
        // LoginResponse, the same type the login calls return.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", data.getPhone());
        paramsMap.put("code", data.getCode());
        paramsMap.put("password", data.getPassword());
        paramsMap.put("login_device", "Android" + Build.VERSION.SDK_INT);
        baseObservableSetting(apiServiceBusiness.register(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //微信登录
    public void loginByWeChat(LoginRequestBean data, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<LoginResponse>> callback) {
        // Only getCode() of the bean is used, under the key weChat_code; phone and password held
        // in the bean are ignored here.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("weChat_code", data.getCode());
        paramsMap.put("login_device", "Android" + Build.VERSION.SDK_INT);
        baseObservableSetting(apiServiceBusiness.loginByWeChat(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getSMSCode(String account, int codeType, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // The account argument goes under the key phone whatever form it has, and the codeType int
        // is sent by generateRequestBody as its decimal text, e.g. 2 becomes "2".
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", account);
        paramsMap.put("codeType", codeType);
        baseObservableSetting(apiServiceBusiness.getSMSCode(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //获取用户信息
    public void getUserInfo(BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<UserInfoBean>> callback) {
        // No parameters are passed to ApiService.getUserInfo, so nothing in the call itself names
        // the user; the request carries the headers added by getRequestHeadInterceptor,
        // access_token among them.
        baseObservableSetting(apiServiceBusiness.getUserInfo(), baseNetView, lifecycleTransform, callback);
    }

    //重置密码
    public void resetPassword(LoginRequestBean data, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // Same three fields as register but without login_device, and the reply is typed Object
        // rather than LoginResponse.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", data.getPhone());
        paramsMap.put("code", data.getCode());
        paramsMap.put("password", data.getPassword());
        baseObservableSetting(apiServiceBusiness.resetPassword(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //版本更新
    public void appUpData(IApiSubscriberCallBack<BaseApiResultData<AppUpdateBean>> callback) {
        // Uses the no-view overload, so the result is not bound to any lifecycle. app_name falls
        // back to "APIC" when PackageUtils.getAppName() is null or empty, and the key version_name
        // carries getVersionCode(), while the app_version header carries getVersionName().
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("app_name", TextUtils.isEmpty(PackageUtils.getAppName()) ? "APIC" : PackageUtils.getAppName());
        paramsMap.put("version_name", PackageUtils.getVersionCode());
        baseObservableSetting(apiServiceBusiness.appUpData(generateRequestBody(paramsMap)), callback);
    }

    //版本更新，附带版本类型
    public void appUpData(BaseNetView baseNetView, int versionType, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<AppUpdateBean>> callback) {
        // Same body as the other appUpData plus versionType, sent to the same ApiService method
        // but delivered through the view and lifecycle overload.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("app_name", TextUtils.isEmpty(PackageUtils.getAppName()) ? "APIC" : PackageUtils.getAppName());
        paramsMap.put("version_name", PackageUtils.getVersionCode());
        paramsMap.put("versionType", versionType);
        baseObservableSetting(apiServiceBusiness.appUpData(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //刷新token
    public void refreshToken(String local_refresh_token, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<GetRefreshTokenBean>> callback) {
        // This method does not write MyConstants.token or MMKV; the caller must store the token
        // that comes back, because the header interceptor keeps sending the current non-empty
        // MyConstants.token until something replaces it.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("refresh_token", local_refresh_token);
        baseObservableSetting(apiServiceBusiness.refreshToken(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //获取我的设备列表
    public void getUserDeviceLis(GetUserDeviceListRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<IotDeviceInfoBean>>> callback) {
        // Unlike most calls here, the map goes to apiServiceBusiness unconverted, so start and
        // limit stay Integer objects and a null value stays null instead of becoming "".
        // user_device_id is taken from getMqttDeviceId().
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("user_device_id", request.getMqttDeviceId());
        paramsMap.put("start", request.getStart());
        paramsMap.put("limit", request.getLimit());
        baseObservableSetting(apiServiceBusiness.getUserDeviceLis(paramsMap), baseNetView, lifecycleTransform, callback);
    }

    public void getUser4GDeviceLis(GetUserDeviceListRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<IotDeviceInfoBean>>> callback) {
        // Same three parameters and the same unconverted map as getUserDeviceLis, sent to the 4G
        // device list method; the reply has the same IotDeviceInfoBean list type.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("user_device_id", request.getMqttDeviceId());
        paramsMap.put("start", request.getStart());
        paramsMap.put("limit", request.getLimit());
        baseObservableSetting(apiServiceBusiness.getUser4GDeviceLis(paramsMap), baseNetView, lifecycleTransform, callback);
    }

    public void getUserCloudServiceDeviceLis(GetUserDeviceListRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<IotDeviceInfoBean>>> callback) {
        // Adds device_id and cloudType to the device-list parameters. The map is passed
        // unconverted, so a null getDeviceId() stays a null entry rather than the empty part
        // generateRequestBody would make.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("user_device_id", request.getMqttDeviceId());
        paramsMap.put("device_id", request.getDeviceId());
        paramsMap.put("start", request.getStart());
        paramsMap.put("limit", request.getLimit());
        paramsMap.put("cloudType", request.getCloudType());
        baseObservableSetting(apiServiceBusiness.getUserCloudServiceDeviceLis(paramsMap), baseNetView, lifecycleTransform, callback);
    }

    //修改设备名字
    public void editDeviceName(EditDeviceNameRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // Sends user_device_id, device_id and device_name; none is checked here, so empty or null
        // values reach the server as empty parts.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("user_device_id", request.getUser_device_id());
        paramsMap.put("device_id", request.getDevice_id());
        paramsMap.put("device_name", request.getDevice_name());
        baseObservableSetting(apiServiceBusiness.editDeviceName(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //AID远程配网 发送设备二维码信息 后台配对
    public void getPairStatus(GetDeviceByPairCodeRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<IotDeviceInfoBean>> callback) {
        // Sends the identifier together with getUserDeviceId(); the reply is a single
        // IotDeviceInfoBean, the same type pairDeviceByCode returns.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("user_device_id", request.getUserDeviceId());
        paramsMap.put("identifier", request.getIdentifier());
        baseObservableSetting(apiServiceBusiness.getPairStatus(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //修改用户名
    public void changeUserNickName(String nickname, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // The nickname is sent as given; a null becomes an empty part through generateRequestBody,
        // so this call never leaves the field out.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("nickname", nickname);
        baseObservableSetting(apiServiceBusiness.changeUserNickName(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //设备版本检测升级
    public void DeviceUpdate(DeviceUpdateRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<AppUpdateBean>> callback) {
        // Builds the same three fields as editDeviceName but sends them to DeviceUpData, and the
        // reply is parsed as AppUpdateBean like the app update check.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("user_device_id", request.getUser_device_id());
        paramsMap.put("device_id", request.getDevice_id());
        paramsMap.put("device_name", request.getDevice_name());
        baseObservableSetting(apiServiceBusiness.DeviceUpData(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //短信验证码更换手机号
    public void changePhonebySMS(ChangePhoneRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // Sends code with new_phone and new_code; changePhoneByPWD sends the same two new-phone
        // fields but password in place of code.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("code", request.getCode());
        paramsMap.put("new_phone", request.getNew_phone());
        paramsMap.put("new_code", request.getNew_code());
        baseObservableSetting(apiServiceBusiness.changePhoneBySMS(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //密码验证码更换手机号
    public void changePhoneByPWD(ChangePhoneRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // Differs from changePhonebySMS only in its first field, password instead of code, and in
        // the ApiService method it calls.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("password", request.getPassword());
        paramsMap.put("new_phone", request.getNew_phone());
        paramsMap.put("new_code", request.getNew_code());
        baseObservableSetting(apiServiceBusiness.changePhoneByPWD(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }


    //获取报警消息
    public void getAlarmMessage(GetAlarmMessageRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<AlarmMessageBean>>> callback) {
        // Optional filters are added only when set: strings when non-empty, times when greater
        // than 0. Example: start_time 0 and end_time 100 give a map with end_time=100 and no
        // start_time key. user_device_id, start and limit are always present, and the map is
        // passed unconverted.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("user_device_id", request.getUser_device_id());
        if (!TextUtils.isEmpty(request.getAlarm_title()))
            paramsMap.put("alarm_title", request.getAlarm_title());
        if (!TextUtils.isEmpty(request.getDevice_id()))
            paramsMap.put("device_id", request.getDevice_id());
        if (request.getStart_time() > 0)
            paramsMap.put("start_time", request.getStart_time());
        if (request.getEnd_time() > 0)
            paramsMap.put("end_time", request.getEnd_time());
        // The search word is sent under alarm_content, the same key upDataAlarmMessage uses for
        // the alarm text.
        if (!TextUtils.isEmpty(request.getSearchWord()))
            paramsMap.put("alarm_content", request.getSearchWord());

        paramsMap.put("start", request.getStart());
        paramsMap.put("limit", request.getLimit());
        baseObservableSetting(apiServiceBusiness.getAlarmMessage(paramsMap), baseNetView, lifecycleTransform, callback);
    }

    //阅读消息
    public void readAlarmMessage(ReadAlarmMessageRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // Sends the message id within user_device_id; deleteAlarmMessage builds exactly the same
        // two fields and only the ApiService method differs.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("user_device_id", request.getUser_device_id());
        paramsMap.put("id", request.getId());
        baseObservableSetting(apiServiceBusiness.readAlarmMessage(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //删除消息
    public void deleteAlarmMessage(DeleteAlarmMessageRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // Same body as readAlarmMessage; the request goes out as soon as this is called, with no
        // check on id or user_device_id.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("user_device_id", request.getUser_device_id());
        paramsMap.put("id", request.getId());
        baseObservableSetting(apiServiceBusiness.deleteAlarmMessage(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //上报报警消息
    public void upDataAlarmMessage(UpDataAlarmMessageRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // All seven alarm fields are sent on every call; an unset field still appears, as an empty
        // part.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("device_id", request.getDevice_id());
        paramsMap.put("model", request.getModel());
        paramsMap.put("alarm_title", request.getAlarm_title());
        paramsMap.put("alarm_content", request.getAlarm_content());
        paramsMap.put("alarm_icon", request.getAlarm_icon());
        paramsMap.put("alarm_picture", request.getAlarm_picture());
        paramsMap.put("alarm_video", request.getAlarm_video());
        baseObservableSetting(apiServiceBusiness.upDataAlarmMessage(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //分享给指定用户
    public void shareDeviceByAccount(ShareDeviceRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // Sends account, device_id and shared_auth; shareDevicePermissionEdit sends exactly the
        // same three fields to its own ApiService method.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("account", request.getAccount());
        paramsMap.put("device_id", request.getDevice_id());
        paramsMap.put("shared_auth", request.getShared_auth());
        baseObservableSetting(apiServiceBusiness.shareDeviceByAccount(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //微信分享设备跳转二维码
    public void shareDeviceByWechat(ShareDeviceRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<GetShareCodeResponse>> callback) {
        // No account is sent, only the device and the shared_auth level; the reply is parsed as
        // GetShareCodeResponse.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("device_id", request.getDevice_id());
        paramsMap.put("shared_auth", request.getShared_auth());
        baseObservableSetting(apiServiceBusiness.shareDeviceByWechat(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //微信分享设备成功请求
    public void shareDeviceByWechatVerify(String code, String shared_uuid, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // The shared_uuid argument is sent under the key account, not shared_uuid, with code
        // beside it.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("account", shared_uuid);
        paramsMap.put("code", code);
        baseObservableSetting(apiServiceBusiness.shareDeviceByWechatVerify(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //修改分享设备权限
    public void shareDevicePermissionEdit(ShareDeviceRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // Same three fields as shareDeviceByAccount; account and device_id name the share,
        // shared_auth carries the new level.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("account", request.getAccount());
        paramsMap.put("device_id", request.getDevice_id());
        paramsMap.put("shared_auth", request.getShared_auth());
        baseObservableSetting(apiServiceBusiness.shareDevicePermissionEdit(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //取消指定用户的设备分享
    public void shareDeviceCancel(ShareDeviceRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // Leaves out shared_auth; account and device_id alone name the share to cancel.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("account", request.getAccount());
        paramsMap.put("device_id", request.getDevice_id());
        baseObservableSetting(apiServiceBusiness.shareDeviceCancel(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //获取设备分享信息
    public void getShareUsersOnDevice(String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<ShareUserBean>>> callback) {
        // Paging is fixed at start 0 and limit 30, so at most the first 30 users come back and
        // this method has no way to ask for the rest. The map is passed unconverted.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("device_id", deviceId);
        paramsMap.put("start", 0);
        paramsMap.put("limit", 30);
        baseObservableSetting(apiServiceBusiness.getShareUserOnDevice(paramsMap), baseNetView, lifecycleTransform, callback);
    }

    //获取被分享设备权限信息
    public void getSharedDevicePermission(String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<SharedDeviceBean>>> callback) {
        // limit is fixed at 1, so only the first entry of the accepted-share list for this
        // device_id is asked for; the reply is still typed as a list.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("device_id", deviceId);
        paramsMap.put("start", 0);
        paramsMap.put("limit", 1);
        baseObservableSetting(apiServiceBusiness.getAcceptShareDeviceList(paramsMap), baseNetView, lifecycleTransform, callback);
    }

    /**
     * Paging comes from the caller's start and limit, and the map is passed to apiServiceBusiness
     * unconverted.
     */
    public void getUserDeviceShareInfoList(int start, int limit, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<UserDeviceShareInfoListBean>>> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("start", start);
        paramsMap.put("limit", limit);
        baseObservableSetting(apiServiceBusiness.getUserDeviceShareInfoList(paramsMap), baseNetView, lifecycleTransform, callback);
    }

    /**
     * Same caller-driven paging and unconverted map as getUserDeviceShareInfoList, sent to a
     * different list method.
     */
    public void getUserShareDeviceList(int start, int limit, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<UserShareDeviceBean>>> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("start", start);
        paramsMap.put("limit", limit);
        baseObservableSetting(apiServiceBusiness.getUserShareDeviceList(paramsMap), baseNetView, lifecycleTransform, callback);
    }

    //用户绑定分享设备
    public void shareDeviceFromWechat(String code, String sharedUser, BaseNetView baseNetView, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // Uses the overload without a lifecycle transformer, so the request is not cut off when
        // the screen behind baseNetView finishes. sharedUser goes under the key account.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("code", code);
        paramsMap.put("account", sharedUser);
        baseObservableSetting(apiServiceBusiness.shareDeviceFromWechat(generateRequestBody(paramsMap)), baseNetView, callback);
    }

    //删除被分享的设备
    public void deleteAcceptShareDevice(String deviceID, String shared_uuid, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // Both device_id and shared_uuid are always sent; deleteSelfDevice, by contrast, adds
        // shared_uuid only when it is present.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("device_id", deviceID);
        paramsMap.put("shared_uuid", shared_uuid);
        baseObservableSetting(apiServiceBusiness.deleteAcceptShareDevice(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //删除被分享的设备列表
    public void deleteAcceptShareDeviceList(List<DeleteShareDeviceListRequest> deleteListId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // The whole list becomes one part whose text is List.toString(): "[" plus each element's
        // toString() joined by ", " plus "]". An empty list gives "[]", a null list gives "", and
        // whatever DeleteShareDeviceListRequest prints is what the server receives.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("delete_listId", deleteListId);
        baseObservableSetting(apiServiceBusiness.deleteAcceptShareDeviceList(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //AID根据设备d二维码找配对码
    public void pairDeviceByCode(String sn, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<IotDeviceInfoBean>> callback) {
        // The sn argument is sent under the key identifier, the same key getPairStatus uses.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("identifier", sn);
        baseObservableSetting(apiServiceBusiness.pairDeviceByCode(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //获取4G流量套餐
    public void getFlow4GSetMeal(String iccid, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<Flow4GSetMealBean>>> callback) {
        // Paging is fixed at start 0 and limit 50, and the map is passed unconverted, so a null
        // iccid stays null in it.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("iccid", iccid);
        paramsMap.put("start", 0);
        paramsMap.put("limit", 50);
        baseObservableSetting(apiServiceBusiness.getFlow4GSetMeal(paramsMap), baseNetView, lifecycleTransform, callback);
    }

    //下单购买4G流量
    public void getFlow4gPlaceOrder(GetFlow4GPlaceOrderRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<GetFlow4GPlaceOrderResponse>> callback) {
        // All four order fields are always sent, way among them unchanged; the reply is parsed as
        // GetFlow4GPlaceOrderResponse, and getFlow4GOrderPaymentStatus queries an order by
        // order_number.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("package_uuid", request.getPackage_uuid());
        paramsMap.put("device_id", request.getDevice_id());
        paramsMap.put("iccid", request.getIccid());
        paramsMap.put("way", request.getWay());
        baseObservableSetting(apiServiceBusiness.getFlow4gPlaceOrder(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void checkOTAVersion(String snID, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<DeviceOTABean>> callback) {
        // snID is sent under the key sn_id, and the reply is parsed into DeviceOTABean.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("sn_id", snID);
        baseObservableSetting(apiServiceBusiness.checkOTAVersion(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //删除设备
    public void deleteSelfDevice(DeleteDeviceRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {

        // deviceId is always sent, in camel case unlike the device_id of the sharing calls.
        // shared_uuid is added only when getShare_uuid() is non-empty, so null or "" leaves the
        // key out entirely instead of sending an empty part.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", request.getDeviceId());
        if(!TextUtils.isEmpty(request.getShare_uuid())){
            paramsMap.put("shared_uuid", request.getShare_uuid());
        }
        baseObservableSetting(apiServiceBusiness.deleteSelfDevice(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void accountVerification(AccountVerificationRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // type is always sent; type 0 adds code, read through getCoed(), and any other value adds
        // password. Example: type 1 sends type, phone and password, and no code.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", request.getType());
        paramsMap.put("phone", request.getPhone());
        if (request.getType() == 0) {
            paramsMap.put("code", request.getCoed());
        } else {
            paramsMap.put("password", request.getPassword());
        }

        baseObservableSetting(apiServiceBusiness.accountVerification(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void accountCancellation(AccountVerificationRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // Always sends phone and code, read through getCoed(), whatever getType() holds; the
        // password branch of accountVerification has no counterpart here.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", request.getPhone());
        paramsMap.put("code", request.getCoed());
        baseObservableSetting(apiServiceBusiness.accountCancellation(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }


    //流量卡详情
    public void getDeviceFlow4GMealDetail(GetDeviceFlow4GMealDetailRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Flow4GInfoBean>> callback) {
        // The request's start and limit are sent as multipart text, whereas getFlow4GSetMeal
        // passes its map unconverted with fixed paging.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("device_id", request.getDeviceId());
        paramsMap.put("iccid", request.getIccid());
        paramsMap.put("start", request.getStart());
        paramsMap.put("limit", request.getLimit());
        baseObservableSetting(apiServiceBusiness.getDeviceFlow4GMealDetail(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //流量卡订单
    public void getDeviceFlow4GOrder(GetDeviceFlow4GMealDetailRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<Flow4GOrderBean>>> callback) {
        // Adds type to the fields of getDeviceFlow4GMealDetail; the reply is a list of
        // Flow4GOrderBean.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("device_id", request.getDeviceId());
        paramsMap.put("iccid", request.getIccid());
        paramsMap.put("type", request.getType());
        paramsMap.put("start", request.getStart());
        paramsMap.put("limit", request.getLimit());
        baseObservableSetting(apiServiceBusiness.getDeviceFlow4GOrder(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    /**
     * 根据phone获取阿里云账户ID
     */
    public void getAliYunUserIdentityIdByPhone(String phone, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<AliYunUserInfoBean>> callback) {
        // autoAccept is fixed to true and sent by generateRequestBody as the text "true"; the
        // phone argument goes under account.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("account", phone);
        paramsMap.put("autoAccept", true);
        baseObservableSetting(apiServiceBusiness.getAliYunUserIdentityIdByPhone(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }


    //第三方厂家绑定
    public void thirdPartyBindingDevice(String openId, String p2PId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<IotDeviceInfoBean>> callback) {
        // p2PId is sent under the lower-case key p2pid; both values go out even when empty.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("openId", openId);
        paramsMap.put("p2pid", p2PId);
        baseObservableSetting(apiServiceBusiness.thirdPartyBindingDevice(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //重新绑定手机号
    public void bindingPhone(BindPhoneRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<LoginResponse>> callback) {
        // Seven fields are always sent, login_device built as in the login calls, and the reply is
        // parsed as LoginResponse like a login.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", request.getPhone());
        paramsMap.put("code", request.getCode());
        paramsMap.put("user_name", request.getUserName());
        paramsMap.put("wechat_user", request.getWechatUser());
        paramsMap.put("wechat_id", request.getWechatId());
        paramsMap.put("wechat_photo", request.getWechatPhone());
        paramsMap.put("login_device", "Android" + Build.VERSION.SDK_INT);
        baseObservableSetting(apiServiceBusiness.bindingPhone(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //获取商品类型
    public void getDeviceProductType(BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<DeviceProductTypeBean>>> callback) {
        // No parameters; the product type list comes back through the view and lifecycle overload.
        baseObservableSetting(apiServiceBusiness.getDeviceProductType(), baseNetView, lifecycleTransform, callback);
    }

    public void saveTxtCoverVoiceAlarm(SaveTxtCoverVoiceAlarmRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<String>> callback) {
        // Sends speech_text with gender, deviceId and type as text parts; the String result
        // reaches the callback.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("speech_text", request.getSpeech_text());
        paramsMap.put("gender", request.getGender());
        paramsMap.put("deviceId", request.getDeviceId());
        paramsMap.put("type", request.getType());
        baseObservableSetting(apiServiceBusiness.saveTxtCoverVoiceAlarm(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void upLoadAlarmVoiceFile(RequestBody requestBody, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<String>> callback) {
        // The caller builds the complete RequestBody; nothing is added to it or checked here.
        baseObservableSetting(apiServiceBusiness.upLoadAlarmVoiceFile(requestBody), baseNetView, lifecycleTransform, callback);
    }

    public void getAlarmVoiceFile(String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<DeviceCustomAlarmVoiceBean>> callback) {
        // Sends deviceId only; the reply is parsed into DeviceCustomAlarmVoiceBean.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        baseObservableSetting(apiServiceBusiness.getAlarmVoiceFile(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getCloudServiceActivityVideotape(String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<CloudServiceSetMealBean>>> callback) {
        // Paging is fixed at start 0 and limit 50 and the map is passed unconverted to
        // getAliCloudServiceActivityVideotape.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        paramsMap.put("start", 0);
        paramsMap.put("limit", 50);
        baseObservableSetting(apiServiceBusiness.getAliCloudServiceActivityVideotape(paramsMap), baseNetView, lifecycleTransform, callback);
    }

    public void getCloudServiceFreePackage(GetCloudServiceFreePackageRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<String>> callback) {
        // iotId, quota and immediateUse are copied from the request and sent as their toString()
        // text.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("iotId", request.getIotId());
        paramsMap.put("quota", request.getQuota());
        paramsMap.put("immediateUse", request.getImmediateUse());
        baseObservableSetting(apiServiceBusiness.getAliCloudServiceFreePackage(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getAliCloudServiceDetail(String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<CloudServiceUserUsingPackageDetailBean>> callback) {
        // Sends deviceId only; the reply describes the package in use as
        // CloudServiceUserUsingPackageDetailBean.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        baseObservableSetting(apiServiceBusiness.getAliCloudServiceDetail(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getUserAliCloudServiceList(String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<CloudServiceSettingPackageBean>>> callback) {
        // Sends deviceId only; the reply is a list of CloudServiceSettingPackageBean.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        baseObservableSetting(apiServiceBusiness.getUserAliCloudServiceList(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getCloudServicePayOrder(GetCloudServicePayOrderRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<GetCloudServicePayOrderResponse>> callback) {
        // Sends packageUuid, deviceId and way in camel case; getAiIntelligentPayOrder and
        // getAiSummaryPayOrder send the same three plus apiType 1.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("packageUuid", request.getPackageUuid());
        paramsMap.put("deviceId", request.getDeviceId());
        paramsMap.put("way", request.getWay());
        baseObservableSetting(apiServiceBusiness.getCloudServicePayOrder(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getCloudServiceOpenStatus(String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<UserHasOpenCloudServiceBean>> callback) {
        // Sends deviceId only; the reply is parsed into UserHasOpenCloudServiceBean.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        baseObservableSetting(apiServiceBusiness.getCloudServiceOpenStatus(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getCloudServiceOrder(String deviceId, int pageNo, int pageSize, int type, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<CloudServiceOrderBean>>> callback) {
        // Paging here is pageNo and pageSize rather than the start and limit used elsewhere; type
        // is sent with them unchanged.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        paramsMap.put("pageNo", pageNo);
        paramsMap.put("pageSize", pageSize);
        paramsMap.put("type", type);
        baseObservableSetting(apiServiceBusiness.getCloudServiceOrder(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void setCloudServiceFreePackageUsing(String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<String>> callback) {
        // Sends deviceId only; setCloudServicePackageUsing adds an orderId to name a specific
        // package.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        baseObservableSetting(apiServiceBusiness.setCloudServiceFreePackageUsing(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void setCloudServicePackageUsing(String deviceId, String orderId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<String>> callback) {
        // Sends deviceId with orderId; both go out even when empty.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        paramsMap.put("orderId", orderId);
        baseObservableSetting(apiServiceBusiness.setCloudServicePackageUsing(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getCloudServiceOtherDeviceCanTransferPackageList(String deviceId, int start, int limit, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<CloudServiceTransferPackageBean>>> callback) {
        // Caller start and limit are sent as multipart text with the deviceId.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        paramsMap.put("start", start);
        paramsMap.put("limit", limit);
        baseObservableSetting(apiServiceBusiness.getCloudServiceOtherDeviceCanTransferPackageList(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void cloudServiceTransferPackageList(String deviceId, List<String> orderIdList, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<String>> callback) {
        // orderIdList must not be null, because the loop reads it directly.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        StringBuilder stringBuilder = new StringBuilder();
        // Example: ["a", "b"] builds "a,b," here, and the put below trims it to "a,b".
        for (String orderId : orderIdList) {
            stringBuilder.append(orderId).append(",");
        }
        // 去掉末尾的逗号，空列表时传空串
        paramsMap.put("orderIdList", stringBuilder.length() > 0 ? stringBuilder.toString().substring(0, stringBuilder.length() - 1) : "");
        baseObservableSetting(apiServiceBusiness.cloudServiceTransferPackageList(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void setCloudServiceSwitch(String deviceId, int isShutdown, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<String>> callback) {
        // The isShutdown int is sent under the key status with no mapping in between.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        paramsMap.put("status", isShutdown);
        baseObservableSetting(apiServiceBusiness.cloudServiceSwitch(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getDeviceProductInfoBySN(String sn, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<DeviceProductInfoBean>> callback) {
        // sn is sent under the key snId; the reply is parsed into DeviceProductInfoBean.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("snId", sn);
        baseObservableSetting(apiServiceBusiness.getDeviceProductInfoBySN(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getDevicePresetPosition(String deviceId, int type, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<DeviceHistoryPositionBean>>> callback) {
        // Sends deviceId and the type int; the reply is a list of DeviceHistoryPositionBean.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        paramsMap.put("type", type);
        baseObservableSetting(apiServiceBusiness.getDevicePresetPosition(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void addDevicePresetPosition(RequestBody requestBody, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<String>> callback) {
        // The caller builds the complete RequestBody; it is passed on as it is.
        baseObservableSetting(apiServiceBusiness.addDevicePresetPosition(requestBody), baseNetView, lifecycleTransform, callback);
    }

    public void editDevicePresetPositionName(DeviceHistoryPositionBean bean, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<String>> callback) {
        // Only uuid and presetName are read from the bean; its other fields are not sent.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("uuid", bean.getUuid());
        paramsMap.put("presetName", bean.getPresetName());
        baseObservableSetting(apiServiceBusiness.editDevicePresetPositionName(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void deleteDevicePresetPosition(List<String> uuids, int type, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<String>> callback) {
        // uuids is turned into JSON with GsonUtil before generateRequestBody, so the server gets
        // e.g. ["u1","u2"] with quotes instead of the List.toString() form [u1, u2].
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("uuidList", GsonUtil.toJson(uuids));
        paramsMap.put("type", type);
        baseObservableSetting(apiServiceBusiness.deleteDevicePresetPosition(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getFlow4GOrderPaymentStatus(String orderNumber, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<OrderPaymentStatusBean>> callback) {
        // The key is order_number in snake case, while getCloudServiceOrderPaymentStatus sends
        // orderNumber.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("order_number", orderNumber);
        baseObservableSetting(apiServiceBusiness.getFlow4GOrderPaymentStatus(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getCloudServiceSwitchStatus(String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Integer>> callback) {
        // The map is passed unconverted; the reply is an Integer switch state.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        baseObservableSetting(apiServiceBusiness.getCloudServiceSwitchStatus(paramsMap), baseNetView, lifecycleTransform, callback);
    }

    public void getCloudServiceOrderPaymentStatus(String orderNumber, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<OrderPaymentStatusBean>> callback) {
        // Sends orderNumber in camel case; the reply shares OrderPaymentStatusBean with the 4G
        // payment check.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderNumber", orderNumber);
        baseObservableSetting(apiServiceBusiness.getCloudServiceOrderPaymentStatus(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getUnReadMsgSize(BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<GetUnReadMsgSizeBean>> callback) {
        // No parameters; the reply is parsed into GetUnReadMsgSizeBean.
        baseObservableSetting(apiServiceBusiness.getUnReadMsgSize(), baseNetView, lifecycleTransform, callback);
    }

    public void getMessageForDate(String date, String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<String>>> callback) {
        // date is a String passed as given, so its format is up to the caller; deviceId is sent
        // beside it.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("date", date);
        paramsMap.put("deviceId", deviceId);
        baseObservableSetting(apiServiceBusiness.getMessageForDate(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //上报用户推送信息
    public void upDataUserPushInfo(UpDataUserPushInfoBean data, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // Uses the no-view overload, so no screen is notified or bound; the five push fields of
        // UpDataUserPushInfoBean are sent as text parts.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userUuid", data.getUserUuid());
        paramsMap.put("regId", data.getRegId());
        paramsMap.put("alias", data.getAlias());
        paramsMap.put("tags", data.getTags());
        paramsMap.put("phonePlatform", data.getPhonePlatform());
        baseObservableSetting(apiServiceBusiness.upDataUserPushInfo(generateRequestBody(paramsMap)), callback);
    }

    public void getFlowCardInfoByIccIdOrSN(String iccIdOrSN, int type, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Flow4GInfoBean>> callback) {
        // iccIdOrSN goes under the key iccidOrSnId with type beside it, to the ApiService method
        // getFlowCardInfoBySNNew.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("iccidOrSnId", iccIdOrSN);
        paramsMap.put("type", type);
        baseObservableSetting(apiServiceBusiness.getFlowCardInfoBySNNew(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void unbindWechat(BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // No parameters; the request carries only the interceptor's headers.
        baseObservableSetting(apiServiceBusiness.unbindWechat(), baseNetView, lifecycleTransform, callback);
    }

    public void bindWechat(String weChatCode, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // The code is sent under the camel-case key weChatCode, unlike weChat_code in
        // loginByWeChat.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("weChatCode", weChatCode);
        baseObservableSetting(apiServiceBusiness.bindWechat(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //设备推送开关
    public void openDevicePushSwitch(String snId, int type, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // snId and the type int are sent as text parts.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("snId", snId);
        paramsMap.put("type", type);
        baseObservableSetting(apiServiceBusiness.openDevicePushSwitch(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getDeviceAlarmDetailBySDCard(AlarmMessageInfoRequest data, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<AlarmMessageInfoBean>>> callback) {
        // Unlike getAlarmMessage, start_time and end_time are always sent, even when 0; only
        // alarm_title is optional. The map is passed unconverted.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("device_id", data.getDevice_id());
        if (!TextUtils.isEmpty(data.getAlarm_title())) {
            paramsMap.put("alarm_title", data.getAlarm_title());
        }
        paramsMap.put("start_time", data.getStart_time());
        paramsMap.put("end_time", data.getEnd_time());
        paramsMap.put("start", data.getStart());
        paramsMap.put("limit", data.getLimit());
        baseObservableSetting(apiServiceBusiness.getDeviceAlarmDetailBySDCard(paramsMap), baseNetView, lifecycleTransform, callback);
    }

    public void loginOut(IApiSubscriberCallBack<BaseApiResultData<String>> callback) {
        // Uses the no-view overload. Nothing here clears MyConstants.token or the MMKV token, so
        // later requests keep sending the old token until the caller clears them.
        baseObservableSetting(apiServiceBusiness.loginOut(), callback);
    }

    //扫描二维码配对
    public void scanSNPairing(String snId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<DeviceProductTypeBean>> callback) {
        // snId is sent alone; the reply is parsed into DeviceProductTypeBean.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("snId", snId);
        baseObservableSetting(apiServiceBusiness.scanSNPairing(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //输入配对码
    public void pairCodePairing(String randomCode, String lanUrl, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<DeviceProductTypeBean>> callback) {
        // randomCode and lanUrl are both always sent; the reply is DeviceProductTypeBean like
        // scanSNPairing.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("randomCode", randomCode);
        paramsMap.put("lanUrl", lanUrl);
        baseObservableSetting(apiServiceBusiness.pairCodePairing(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //获取终端管理列表
    public void getTerminaManageDeviceList(BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<TerminalManagementBean>>> callback) {
        // No parameters; the reply is a list of TerminalManagementBean.
        baseObservableSetting(apiServiceBusiness.getTerminaManageDeviceList(), baseNetView, lifecycleTransform, callback);
    }

    //设置 终端管理 名称
    public void setTerminaManageDeviceName(String nickName, String clientId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // nickName and clientId are sent as text parts under nickname and clientId.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("nickname", nickName);
        paramsMap.put("clientId", clientId);
        baseObservableSetting(apiServiceBusiness.setTerminaManageDeviceName(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //删除 终端管理 设备
    public void deleteTerminaManageDeviceName(String clientId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The single String argument is sent as it is under the key clientIdList.
        paramsMap.put("clientIdList", clientId);
        baseObservableSetting(apiServiceBusiness.deleteTerminaManageDeviceName(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void loginVerify(LoginRequestBean data, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<UserInfoBean>> callback) {
        // Sends code, phone and password together, unset ones as empty parts; the reply is
        // UserInfoBean, not LoginResponse.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("code", data.getCode());
        paramsMap.put("phone", data.getPhone());
        paramsMap.put("password", data.getPassword());
        baseObservableSetting(apiServiceBusiness.loginVerify(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getSensorList(String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<DeviceSensorAdapterBean>>> callback) {
        // Sends deviceId only; the reply is a list of DeviceSensorAdapterBean.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        baseObservableSetting(apiServiceBusiness.getSensorList(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void setSensorData(SetSensorDataRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // max and min are sent as their toString() text along with sensorUuid and type.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("sensorUuid", request.getSensorUuid());
        paramsMap.put("type", request.getType());
        paramsMap.put("max", request.getMax());
        paramsMap.put("min", request.getMin());
        baseObservableSetting(apiServiceBusiness.setSensorData(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }


    public void getCustomAlarmVoice(String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<CustomAlarmVoiceBean>>> callback) {
        // Sends deviceId only; the reply is a list of CustomAlarmVoiceBean.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        baseObservableSetting(apiServiceBusiness.getCustomAlarmVoice(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void deviceTransfer(DeviceTransferRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // Sends the device snId, transferPhone and code together.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("snId", request.getSnId());
        paramsMap.put("transferPhone", request.getTransferPhone());
        paramsMap.put("code", request.getCode());
        baseObservableSetting(apiServiceBusiness.deviceTransfer(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void verifyPhone(String phone, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // Sends the phone alone.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone);
        baseObservableSetting(apiServiceBusiness.verifyPhone(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getSystemMessage(int start, int limit, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<SystemMessageInfoBean>>> callback) {
        // Caller start and limit are sent as multipart text.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("start", start);
        paramsMap.put("limit", limit);
        baseObservableSetting(apiServiceBusiness.getSystemMessage(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void readSystemMessage(String id, String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // id is added only when non-empty; user_device_id is always sent, taken from the deviceId
        // argument.
        Map<String, Object> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            paramsMap.put("id", id);
        }
        paramsMap.put("user_device_id", deviceId);
        baseObservableSetting(apiServiceBusiness.readSystemMessage(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //切换卡类型
    public void switchDeviceCard(String deviceId, int cardStatus, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // cardStatus is sent under the key cardType.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        paramsMap.put("cardType", cardStatus);
        baseObservableSetting(apiServiceBusiness.switchDeviceCard(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //删除报警语音
    public void deleteCustomAlarmVoice(String deviceId, String alarmVoiceName, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // alarmVoiceName is sent under the key audioName.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        paramsMap.put("audioName", alarmVoiceName);
        baseObservableSetting(apiServiceBusiness.deleteCustomAlarmVoice(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //系统消息推送开关
    public void openSystemMsgPush(String uuid, int status, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // uuid goes under userUuid and status under type; setAppPushSetting and
        // setWeChatPushSetting build the same body for other methods.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userUuid", uuid);
        paramsMap.put("type", status);
        baseObservableSetting(apiServiceBusiness.openSystemMsgPush(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //车牌免费使用
    public void openLPRFree(String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // Sends deviceId only.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        baseObservableSetting(apiServiceBusiness.openLPRFree(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //获取我的设备列表
    public void getUserDeviceLisSimple(GetUserDeviceListRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<IotDeviceInfoBean>>> callback) {
        // Same fields as getUserDeviceLis, but converted to multipart parts before the call, so
        // null values become "".
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("user_device_id", request.getMqttDeviceId());
        paramsMap.put("start", request.getStart());
        paramsMap.put("limit", request.getLimit());
        baseObservableSetting(apiServiceBusiness.getUserDeviceLisSimple(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getDeviceDetail(String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<IotDeviceInfoBean>> callback) {
        // Sends deviceId only; the reply is one IotDeviceInfoBean.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        baseObservableSetting(apiServiceBusiness.getDeviceDetail(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //获取设备车牌黑白名单
    public void getVehicleWhiteList(int type, String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<VehicleBlackWhitelistAdapterBean>>> callback) {
        // The type int goes under plateType with deviceId beside it.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("plateType", type);
        paramsMap.put("deviceId", deviceId);
        baseObservableSetting(apiServiceBusiness.getVehicleWhiteList(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //设备车牌添加到黑白名单
    public void addVehicleWhiteList(int type, String deviceId, String licensePlateNumber, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // plateType, deviceId and licensePlateNumber are all sent, even when empty.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("plateType", type);
        paramsMap.put("deviceId", deviceId);
        paramsMap.put("licensePlateNumber", licensePlateNumber);
        baseObservableSetting(apiServiceBusiness.addVehicleWhiteList(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //删除车牌黑白名单
    public void deleteVehicleWhiteList(String id, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // Sends the entry id alone.
        paramsMap.put("id", id);
        baseObservableSetting(apiServiceBusiness.deleteVehicleWhiteList(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //获取报警类型列表
    public void getAlarmMessageTypeList(String sn, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<AlarmMessageTypeBean>>> callback) {
        // sn is passed as a direct argument, with no map or body built here.
        baseObservableSetting(apiServiceBusiness.getAlarmMessageTypeList(sn), baseNetView, lifecycleTransform, callback);
    }

    //App 版本 SuperDevice 版本号
    public void appSuperDeviceVersion(String deviceId, String superDeviceVersion, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<String>> callback) {
        // The deviceId argument is sent as snId and superDeviceVersion as appVersion.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("snId", deviceId);
        paramsMap.put("appVersion", superDeviceVersion);
        baseObservableSetting(apiServiceBusiness.appSuperDeviceVersion(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //获取设备卡类型
    public void getDeviceCardType(String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<DeviceCardTypeBean>> callback) {
        // The deviceId argument is sent under snId; the reply is DeviceCardTypeBean.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("snId", deviceId);
        baseObservableSetting(apiServiceBusiness.getDeviceCardType(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //获取排序后的设备列表
    public void getUserDeviceLisBySort(GetUserDeviceListRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<IotDeviceInfoBean>>> callback) {
        // Adds the request's type to the device-list fields; the map is passed unconverted.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("user_device_id", request.getMqttDeviceId());
        paramsMap.put("start", request.getStart());
        paramsMap.put("limit", request.getLimit());
        paramsMap.put("type", request.getType());
        baseObservableSetting(apiServiceBusiness.getUserDeviceLisBySort(paramsMap), baseNetView, lifecycleTransform, callback);
    }

    //自定义排序的设备列表
    public void getDeviceByCustomSort(String mqttDeviceId, int start, int limit, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<DeviceFragmentCustomSortAdapterBean>>> callback) {
        // type is fixed at 3 and the rest comes from the arguments; this map is converted to
        // multipart, unlike the one in getUserDeviceLisBySort.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("user_device_id", mqttDeviceId);
        paramsMap.put("start", start);
        paramsMap.put("limit", limit);
        paramsMap.put("type", 3);
        baseObservableSetting(apiServiceBusiness.getDeviceByCustomSort(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    // app上报 snid排序
    public void saveCustomSortToDeviceFragment(List<DeviceFragmentCustomSortAdapterBean> snIdList, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<String>> callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The list is serialised with GsonUtil and sent as one snIdList part, so the server
        // receives the Gson form of DeviceFragmentCustomSortAdapterBean and renaming its fields
        // can change that text.
        paramsMap.put("snIdList", GsonUtil.toJson(snIdList));
        baseObservableSetting(apiServiceBusiness.saveCustomSortToDeviceFragment(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getShoppingMall(BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<ShoppingMallAdapterBean>>> callback) {
        // No parameters; the reply is a list of ShoppingMallAdapterBean.
        baseObservableSetting(apiServiceBusiness.getShoppingMall(), baseNetView, lifecycleTransform, callback);
    }

    public void getAlgorithmInfo(String capabilityId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<ShoppingMallAdapterBean>> callback) {
        // capabilityId is sent under capabilityIdentification; the reply is one
        // ShoppingMallAdapterBean.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("capabilityIdentification", capabilityId);
        baseObservableSetting(apiServiceBusiness.getAlgorithmInfo(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getAlgorithmSuperDevice(String capabilityId, int start, int limit, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<ShoppingAlgorithmIntroduceDeviceAdapterBean>>> callback) {
        // Sends capabilityIdentification with caller start and limit as multipart text.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("capabilityIdentification", capabilityId);
        paramsMap.put("start", start);
        paramsMap.put("limit", limit);
        baseObservableSetting(apiServiceBusiness.getAlgorithmSuperDevice(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void deleteSensor(String sensorId, String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<String>> callback) {
        // Sends sensorUuid and deviceId together.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("sensorUuid", sensorId);
        paramsMap.put("deviceId", deviceId);
        baseObservableSetting(apiServiceBusiness.deleteSensor(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getDeviceAlgorithmDetail(String deviceId, String capabilityId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<ShoppingAlgorithmDetailBean>> callback) {
        // Sends deviceId and capabilityIdentification; the reply is ShoppingAlgorithmDetailBean.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        paramsMap.put("capabilityIdentification", capabilityId);
        baseObservableSetting(apiServiceBusiness.getDeviceAlgorithmDetail(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getAlgorithmSetMeal(String deviceId, String capabilityId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<ShoppingSetMealBean>>> callback) {
        // Same two fields as getDeviceAlgorithmDetail; the reply is a list of ShoppingSetMealBean.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        paramsMap.put("capabilityIdentification", capabilityId);
        baseObservableSetting(apiServiceBusiness.getAlgorithmSetMeal(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getAlgorithmPreorder(GetShoppingMallPayOrderRequest data, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<GetShoppingMallPayOrderResponse>> callback) {
        // Sends packageUuid, deviceId and way from the request, without the apiType the AI
        // pay-order calls add.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("packageUuid", data.getPackageUuid());
        paramsMap.put("deviceId", data.getDeviceId());
        paramsMap.put("way", data.getWay());
        baseObservableSetting(apiServiceBusiness.getAlgorithmPreorder(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getAlgorithmPayStatus(String orderNumber, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<String>> callback) {
        // The key is order_number, as in getFlow4GOrderPaymentStatus; the reply is a String.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("order_number", orderNumber);
        baseObservableSetting(apiServiceBusiness.getAlgorithmPayStatus(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getAlgorithmOrder(String deviceId, String capabilityId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<ShoppingAlgorithmOrderBean>>> callback) {
        // Sends deviceId and capabilityIdentification; the reply is a list of
        // ShoppingAlgorithmOrderBean.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        paramsMap.put("capabilityIdentification", capabilityId);
        baseObservableSetting(apiServiceBusiness.getAlgorithmOrder(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void bindEmail(String code, String email, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<String>> callback) {
        // Sends code and email as text parts.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("code", code);
        paramsMap.put("email", email);
        baseObservableSetting(apiServiceBusiness.bindEmail(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //修改邮箱
    public void changeEmail(ChangeEmailRequest data, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<String>> callback) {
        // code is sent when present, otherwise password when present, never both; if both are
        // empty neither key is sent. new_code and new_email are always sent.
        Map<String, Object> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(data.getCode())) {
            paramsMap.put("code", data.getCode());
        } else if (!TextUtils.isEmpty(data.getPassword())) {
            paramsMap.put("password", data.getPassword());
        }
        paramsMap.put("new_code", data.getNew_code());
        paramsMap.put("new_email", data.getNew_email());
        baseObservableSetting(apiServiceBusiness.changeEmail(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void deviceClickThroughRate(String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<String>> callback) {
        // The deviceId argument is sent under snId.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("snId", deviceId);
        baseObservableSetting(apiServiceBusiness.deviceClickThroughRate(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void emailBindPhone(String phone, String code, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<String>> callback) {
        // Sends phone and code together.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone);
        paramsMap.put("code", code);
        baseObservableSetting(apiServiceBusiness.emailBindPhone(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void setSensitivity(String sensorId, String type, int value, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<String>> callback) {
        // type is a String here, unlike setSensorData; the int value goes under sensitivity.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("sensorUuid", sensorId);
        paramsMap.put("type", type);
        paramsMap.put("sensitivity", value);
        baseObservableSetting(apiServiceBusiness.setSensitivity(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void setDeviceTopping(String deviceId, int status, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<String>> callback) {
        // The deviceId argument goes under snId and status under type.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("snId", deviceId);
        paramsMap.put("type", status);
        baseObservableSetting(apiServiceBusiness.setDeviceTopping(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void refresh4GStream(String iccid, IApiSubscriberCallBack<BaseApiResultData<String>> callback) {
        // Uses the no-view overload, so the result is not bound to any screen.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("iccid", iccid);
        baseObservableSetting(apiServiceBusiness.refresh4GStream(generateRequestBody(paramsMap)), callback);
    }

    public void getServiceData(int page, int pageSize, IApiSubscriberCallBack<BaseApiResultData<List<ServiceHelpBean>>> callback) {
        // page and pageSize are sent through the no-view overload.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", page);
        paramsMap.put("pageSize", pageSize);
        baseObservableSetting(apiServiceBusiness.getServiceData(generateRequestBody(paramsMap)), callback);
    }

    public void getServiceDetailData(int id, int page, int pageSize, IApiSubscriberCallBack<BaseApiResultData<List<ServiceHelpItemBean>>> callback) {
        // id goes under pid with page and pageSize.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pid", id);
        paramsMap.put("page", page);
        paramsMap.put("pageSize", pageSize);
        baseObservableSetting(apiServiceBusiness.getServiceDetailData(generateRequestBody(paramsMap)), callback);
    }

    public void getDeviceProductInfo(String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<String>> callback) {
        // The deviceId argument goes under snId; the reply is a String.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("snId", deviceId);
        baseObservableSetting(apiServiceBusiness.getDeviceProductInfo(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //服务帮助视频点击次数
    public void clickServiceHelpVideoNum(String videoId, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // The no-view overload is used, so the count request is not bound to any screen.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", videoId);
        baseObservableSetting(apiServiceBusiness.clickServiceHelpVideoNum(generateRequestBody(paramsMap)), callback);
    }

    //获取4G套餐
    public void getUserFlow4GSetMealInfo(String deviceId, String iccid, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Flow4GUserSetMealBean>> callback) {
        // Paging is fixed at start 0 and limit 50 and sent as multipart text.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("device_id", deviceId);
        paramsMap.put("iccid", iccid);
        paramsMap.put("start", 0);
        paramsMap.put("limit", 50);
        baseObservableSetting(apiServiceBusiness.getUserFlow4GSetMealInfo(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //获取我的设备录像
    public void getSelfCloudPlayBack(GetSelfCloudPlayBackRequest data, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<DpsDevicePlayBackListBean.VideoInfo>>> callback) {
        // getStart() goes under page and getLimit() under pageSize, so the request's start and
        // limit are used as page numbering here.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("snId", data.getSnId());
        paramsMap.put("deviceId", data.getDeviceId());
        paramsMap.put("start_time", data.getStart_time());
        paramsMap.put("end_time", data.getEnd_time());
        paramsMap.put("page", data.getStart());
        paramsMap.put("pageSize", data.getLimit());
        baseObservableSetting(apiServiceBusiness.getSelfCloudPlayBack(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //自己的云存有录像的日期
    public void getSelfCloudDateDataInfo(String snId, String currentDate, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<String>>> callback) {
        // Sends snId and the date String as given.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("snId", snId);
        paramsMap.put("date", currentDate);
        baseObservableSetting(apiServiceBusiness.getSelfCloudDateDataInfo(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void setAppPushSetting(String uuid, int status, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // uuid goes under userUuid and status under type.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userUuid", uuid);
        paramsMap.put("type", status);
        baseObservableSetting(apiServiceBusiness.setAppPushSetting(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void setWeChatPushSetting(String uuid, int status, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // Same body as setAppPushSetting, sent to the WeChat push method.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userUuid", uuid);
        paramsMap.put("type", status);
        baseObservableSetting(apiServiceBusiness.setWeChatPushSetting(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void wakeDevice(String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // Uses its own absolute URL, not a path under baseUrl, and passes it with the body to
        // apiServiceBusiness.
        String url = APPWECHATBASEURL + "/device/active";
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        baseObservableSetting(apiServiceBusiness.wakeDevice(url, generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getAiIntelligentSetMeal(String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<AiSetMealAdapterBean>>> callback) {
        // Paging is fixed at start 0 and limit 50, and the map is passed unconverted.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        paramsMap.put("start", 0);
        paramsMap.put("limit", 50);
        baseObservableSetting(apiServiceBusiness.getAiIntelligentSetMeal(paramsMap), baseNetView, lifecycleTransform, callback);
    }

    public void getAiIntelligentPayOrder(GetCloudServicePayOrderRequest data, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<GetCloudServicePayOrderResponse>> callback) {
        // apiType is always 1; the other three fields are those of getCloudServicePayOrder.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("packageUuid", data.getPackageUuid());
        paramsMap.put("deviceId", data.getDeviceId());
        paramsMap.put("way", data.getWay());
        paramsMap.put("apiType", 1);
        baseObservableSetting(apiServiceBusiness.getAiIntelligentPayOrder(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getAiIntelligentOrder(String deviceId, int pageNo, int pageSize, int type, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<CloudServiceOrderBean>>> callback) {
        // Paging uses pageNo and pageSize, with type beside them.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        paramsMap.put("pageNo", pageNo);
        paramsMap.put("pageSize", pageSize);
        paramsMap.put("type", type);
        baseObservableSetting(apiServiceBusiness.getAiIntelligentOrder(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getAiIntelligentUnusedSetMeal(String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<AiSettingAdapterBean>>> callback) {
        // Paging is fixed at pageNo 0 and pageSize 80, so at most 80 entries come back.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        paramsMap.put("pageNo", 0);
        paramsMap.put("pageSize", 80);
        baseObservableSetting(apiServiceBusiness.getAiIntelligentUnusedSetMeal(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getAiIntelligentDetail(String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<CloudServiceUserUsingPackageDetailBean>> callback) {
        // Sends deviceId only; the reply shares CloudServiceUserUsingPackageDetailBean with
        // getAliCloudServiceDetail.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        baseObservableSetting(apiServiceBusiness.getAiIntelligentDetail(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    //获取任务
    public void getCloudServiceFreeAdTask(String sn, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<CloudServiceFreeAdBean>>> callback) {
        // sn is sent under device_id in an unconverted map.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("device_id", sn);
        baseObservableSetting(apiServiceBusiness.getCloudServiceFreeAdTask(paramsMap), baseNetView, lifecycleTransform, callback);
    }

    //上报完成任务
    public void updateCloudServiceFreeAdTaskStatus(String sn, String taskId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // sn goes under device_id and taskId under task_id.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("device_id", sn);
        paramsMap.put("task_id", taskId);
        baseObservableSetting(apiServiceBusiness.updateCloudServiceFreeAdTaskStatus(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getAiIntelligentDevices(GetUserDeviceListRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<IotDeviceInfoBean>>> callback) {
        // Same three fields as getUserDeviceLis, passed unconverted to the AI device list method.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("user_device_id", request.getMqttDeviceId());
        paramsMap.put("start", request.getStart());
        paramsMap.put("limit", request.getLimit());
        baseObservableSetting(apiServiceBusiness.getAiIntelligentDevices(paramsMap), baseNetView, lifecycleTransform, callback);
    }

    // 领取云服务免费套餐
    public void claimCloudServiceFreePackage(String sn, String taskUuid, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // sn goes under deviceId and taskUuid is sent beside it.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", sn);
        paramsMap.put("taskUuid", taskUuid);
        baseObservableSetting(apiServiceBusiness.claimCloudServiceFreePackage(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void switchAiIntelligent(String deviceId, int isShutdown, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // The isShutdown int goes under the key status.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        paramsMap.put("status", isShutdown);
        baseObservableSetting(apiServiceBusiness.switchAiIntelligent(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getSwitchAiIntelligentStatus(String id, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Integer>> callback) {
        // The id argument goes under deviceId in an unconverted map; the reply is an Integer
        // switch state.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", id);
        baseObservableSetting(apiServiceBusiness.getSwitchAiIntelligentStatus(paramsMap), baseNetView, lifecycleTransform, callback);
    }

    public void getPairSuccessSetMeal(String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<CloudServiceSetMealBean>>> callback) {
        // Paging is fixed at start 0 and limit 50, passed unconverted.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        paramsMap.put("start", 0);
        paramsMap.put("limit", 50);
        baseObservableSetting(apiServiceBusiness.getPairSuccessSetMeal(paramsMap), baseNetView, lifecycleTransform, callback);
    }

    public void getAiXiaoZhiList(String mac, String type, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<AiXiaoZhiSettingVoiceAdapterBean>>> callback) {
        // Uses its own absolute URL and an unconverted map; mac goes under mac_address.
        String url = APPAIBASEURL + "/api/xiaozhi/v1/agent_tts";
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("mac_address", mac);
        paramsMap.put("type", type);
        baseObservableSetting(apiServiceBusiness.getAiXiaoZhiList(url, paramsMap), baseNetView, lifecycleTransform, callback);
    }

    public void setAiXiaoZhiSetting(String mac, String voiceId, String sayContent, String agentId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // Only mac_address is always sent; voice_id, say_content and agent_id are added only when
        // non-empty, so with all three empty the body holds just mac_address.
        String url = APPAIBASEURL + "/api/xiaozhi/v1/agent";
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("mac_address", mac);
        if (!TextUtils.isEmpty(voiceId)) {
            paramsMap.put("voice_id", voiceId);
        }
        if (!TextUtils.isEmpty(sayContent)) {
            paramsMap.put("say_content", sayContent);
        }
        if (!TextUtils.isEmpty(agentId)) {
            paramsMap.put("agent_id", agentId);
        }
        baseObservableSetting(apiServiceBusiness.setAiXiaoZhiSetting(url, generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void setAiXiaoZhiAgentSetting(String deviceId, String voiceRoleName, String voiceRoleContent, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // Same URL and ApiService method as setAiXiaoZhiSetting; the deviceId argument is sent as
        // mac_address.
        String url = APPAIBASEURL + "/api/xiaozhi/v1/agent";
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("mac_address", deviceId);
        if (!TextUtils.isEmpty(voiceRoleName)) {
            paramsMap.put("agent_name", voiceRoleName);
        }
        if (!TextUtils.isEmpty(voiceRoleContent)) {
            // The role text gets a fixed Chinese prefix holding the literal {{assistant_name}},
            // which is sent unreplaced. Example: content "X" becomes "你是{{assistant_name}}，X".
            paramsMap.put("system_prompt", "你是{{assistant_name}}，" + voiceRoleContent);
        }
        baseObservableSetting(apiServiceBusiness.setAiXiaoZhiSetting(url, generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getAiSummaryDevices(GetUserDeviceListRequest request, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<IotDeviceInfoBean>>> callback) {
        // Reads getDeviceId() under device_id, where the other device-list calls use
        // getMqttDeviceId() under user_device_id; the map is passed unconverted.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("device_id", request.getDeviceId());
        paramsMap.put("start", request.getStart());
        paramsMap.put("limit", request.getLimit());
        baseObservableSetting(apiServiceBusiness.getAiSummaryDevices(paramsMap), baseNetView, lifecycleTransform, callback);
    }

    public void getAiSummarySetMeal(String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<AiSetMealAdapterBean>>> callback) {
        // Paging is fixed at start 0 and limit 50, passed unconverted, as in
        // getAiIntelligentSetMeal.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        paramsMap.put("start", 0);
        paramsMap.put("limit", 50);
        baseObservableSetting(apiServiceBusiness.getAiSummarySetMeal(paramsMap), baseNetView, lifecycleTransform, callback);
    }

    public void getAiSummaryPayOrder(GetCloudServicePayOrderRequest data, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<GetCloudServicePayOrderResponse>> callback) {
        // apiType is always 1, as in getAiIntelligentPayOrder.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("packageUuid", data.getPackageUuid());
        paramsMap.put("deviceId", data.getDeviceId());
        paramsMap.put("way", data.getWay());
        paramsMap.put("apiType", 1);
        baseObservableSetting(apiServiceBusiness.getAiSummaryPayOrder(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getAiSummaryOrder(String deviceId, int pageNo, int pageSize, int type, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<CloudServiceOrderBean>>> callback) {
        // Paging uses pageNo and pageSize, with type beside them.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        paramsMap.put("pageNo", pageNo);
        paramsMap.put("pageSize", pageSize);
        paramsMap.put("type", type);
        baseObservableSetting(apiServiceBusiness.getAiSummaryOrder(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getAiSummaryUnusedSetMeal(String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<List<AiSettingAdapterBean>>> callback) {
        // Paging is fixed at pageNo 0 and pageSize 80.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        paramsMap.put("pageNo", 0);
        paramsMap.put("pageSize", 80);
        baseObservableSetting(apiServiceBusiness.getAiSummaryUnusedSetMeal(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void switchAiSummary(String deviceId, int isShutdown, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Object>> callback) {
        // The isShutdown int goes under status.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        paramsMap.put("status", isShutdown);
        baseObservableSetting(apiServiceBusiness.switchAiSummary(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getAiSummaryDetail(String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<CloudServiceUserUsingPackageDetailBean>> callback) {
        // Sends deviceId only.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", deviceId);
        baseObservableSetting(apiServiceBusiness.getAiSummaryDetail(generateRequestBody(paramsMap)), baseNetView, lifecycleTransform, callback);
    }

    public void getSwitchAiSummaryStatus(String id, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<Integer>> callback) {
        // The id argument goes under deviceId in an unconverted map.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", id);
        baseObservableSetting(apiServiceBusiness.getSwitchAiSummaryStatus(paramsMap), baseNetView, lifecycleTransform, callback);
    }

    public void getAiXiaoZhiSettingInfo(String deviceId, BaseNetView baseNetView, LifecycleTransformer lifecycleTransform, IApiSubscriberCallBack<BaseApiResultData<AiXiaozZhiSettingInfoBean>> callback) {
        // Uses its own absolute list URL and an unconverted map; deviceId is sent as mac_address.
        String url = APPAIBASEURL + "/api/xiaozhi/v1/agent/list";
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("mac_address", deviceId);
        baseObservableSetting(apiServiceBusiness.getAiXiaoZhiSettingInfo(url, paramsMap), baseNetView, lifecycleTransform, callback);
    }
}
