/*
 * Carries the state of one IoT camera device as plain fields: identity, P2P connection IDs, cloud
 * storage, 4G card, sensor and sharing details, plus a few UI flags. The deviceProductType
 * constants drive the boolean predicates at the top of the class. isMultiDevice() also splits a
 * comma-separated p2pid into two cached IDs, and getP2pIdFirst/getP2pIdSecond depend on that, so
 * it must run before them. The bean is Parcelable: writeToParcel and the Parcel constructor must
 * read and write the same fields in the same order, and copy() relies on that round trip.
 * getDeviceId and equals identify the device, with currentDeviceId overriding the stored deviceId
 * when set.
 */
package com.ralmerex.lot.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ralmerex.lot.R;

import java.io.IOException;

/**
 * Every field that must survive parcelling or copy() needs a write in writeToParcel and a read at
 * the same position in the Parcel constructor.
 */
public class IotDeviceInfoBean extends BaseParcelableBean {

    /**
     * 是否是枪球设备
     */
    public boolean isGunBallDevice() {
        // True for types 5, 7 and 8. Type 6, the ball/gun pairing, is not included, while type 7
        // is also reported by isFake3Device.
        return deviceProductType == deviceProductType_gun_ball_device
                || deviceProductType == deviceProductType_AOV_gun_ball_device
                || deviceProductType == deviceProductType_fake3_inverted_device;
    }

    /**
     * 是否是多路控制设备
     */
    public boolean isMultiCameraControlDevice() {
        // True for types 3, 5, 6 and 8. The two-stream type 2 and the fake3 types 4 and 7 do not
        // count here.
        return deviceProductType == deviceProductType_double_device
                || deviceProductType == deviceProductType_gun_ball_device
                || deviceProductType == deviceProductType_ball_gun_device
                || deviceProductType == deviceProductType_AOV_gun_ball_device;
    }

    /**
     * 是否是多路设备
     */
    public boolean isMultiDevice() {
        // Side effect before the type check: runs only while no first ID is cached and p2pid is
        // non-empty. For p2pid "a,b" it sets isMultiDevice true, p2pIdFirst "a" and p2pIdSecond
        // "b", and with "a,b,c" the third part is dropped. Without a comma nothing is cached, so
        // the check repeats on every call. Once p2pIdFirst is set, a later change to p2pid is not
        // split again.
        if (TextUtils.isEmpty(p2pIdFirst) && !TextUtils.isEmpty(p2pid)) {
            isMultiDevice = p2pid.contains(",");
            if (isMultiDevice) {
                String[] p2pArray = p2pid.split(",");
                p2pIdFirst = p2pArray[0];
                p2pIdSecond = p2pArray[1];
            }
        }
        // The result depends only on deviceProductType, not on the field just computed. Every
        // defined type except 1 counts as multi-stream, and 0 (unset) or any undefined value
        // returns false.
        return deviceProductType == deviceProductType_double_Stream_device ||
                deviceProductType == deviceProductType_double_device ||
                deviceProductType == deviceProductType_fake3_device ||
                deviceProductType == deviceProductType_fake3_inverted_device
                || deviceProductType == deviceProductType_gun_ball_device
                || deviceProductType == deviceProductType_ball_gun_device
                || deviceProductType == deviceProductType_AOV_gun_ball_device;
    }

    /**
     * 是否为双镜恒星设备
     */
    public boolean isFake3Device() {
        // Types 4 and 7, the upright and inverted variants.
        return deviceProductType == deviceProductType_fake3_device ||
                deviceProductType == deviceProductType_fake3_inverted_device;
    }

    /**
     * 是否为AI超级双枪球设备
     */
    public boolean isAOVDevice() {
        // Only type 8.
        return deviceProductType == deviceProductType_AOV_gun_ball_device;
    }

    /**
     * 单路视频设备
     */
    public static final int deviceProductType_single_Stream_device = 1;
    /**
     * 双路视频设备
     */
    public static final int deviceProductType_double_Stream_device = 2;
    /**
     * 双位置设备（电子区域）
     */
    public static final int deviceProductType_double_device = 3;
    /**
     * 双位置双画面设备（电子区域）
     */
    public static final int deviceProductType_fake3_device = 4;
    /**
     * 枪球设备
     */
    public static final int deviceProductType_gun_ball_device = 5;
    /**
     * 球枪设备
     */
    public static final int deviceProductType_ball_gun_device = 6;
    /**
     * 双位置双画面设备（电子区域）倒置了
     */
    public static final int deviceProductType_fake3_inverted_device = 7;
    /**
     * AI超级双枪球设备，召唤后切换成三画面
     */
    public static final int deviceProductType_AOV_gun_ball_device = 8;
    /**
     * Stored id, read directly by getDeviceId1. getDeviceId, and so equals, returns
     * currentDeviceId instead whenever that is non-empty.
     */
    private String deviceId;
    private String productId;
    private String nickname;
    private String typeName;
    private int deviceType;
    private String imageUrl;
    /**
     * May hold two P2P IDs joined by a comma. isMultiDevice() splits them into p2pIdFirst and
     * p2pIdSecond.
     */
    private String p2pid;
    private String p2pSessionId;
    //屏幕索引，用于多屏播放  从0 开始
    private int sameScreenIndex;
    private String screenShot;//截屏地址
    private boolean shared;//是否是被我分享的设备

    private boolean online;//设备是否在线 true在线  false 不在线
    private int shareCount;//被分享的总数量
    private String shared_uuid;

    /**
     * getAuth reports null or empty as "1".
     */
    private String auth;//授权

    private String iccid; // 设备iccid号码

    private int cloudType; // 0表示未开通，1表示已开通

    private int iccidType;//1已激活未过期   2 已激活已过期(过期判断用于微信推送首页loading)

    private int expriation_4g;

    private int cloudCount;//云存储已使用容量（多少M）  例如1536  转换为MB就是1.5GB

    private long cloudEndTime;//云存储结束时间  时间戳

    private int expriation_cloud;

    private int viewCloudPlayback;//设备是否可看云回放  1是  2否

    private String cardMerchantUrl;//商户地址  只有未激活并且为到期的提示激活显示

    private int deviceMessageType;//设备的推送类型，用于推送过期类型  1是过期， 0是默认

    /**
     * getNetworkingModeName maps 1, 2 and 3 to localized labels and anything else to an empty
     * string.
     */
    private int networkingMode;//设备网络模式 1是有线，2是WIFI，3是4G

    private int haveSensor;//是否具备传感器能力

    private int abnormalSensor;//传感器状态    1正常    2 异常

    private int useCard;  //设备当前的卡

    private int useCardNew;//   1 4G流量卡   2 商户卡  3  测试卡

    private IotDeviceNewModelCapacity newModelCapacity;//有线产品能力

    /**
     * Only the value 1 makes hasLPR return true; 0, 2 or any other value gives false.
     */
    private int LPR;

    private String deviceLineTime;//设备上下线时间

    private String lanUrl;//局域网连接信息  前缀为  http://

    private int topTime;//置顶时间

    private int index;

    private boolean check;

    /**
     * Starts true for new beans, and a parcel round trip keeps whatever value it holds.
     */
    private boolean showTip = true;

    private long deviceShotTime;//记录超12小时给通知，防止多次提示使用

    private String model;//联网中使用，用逗号隔开 设备 重连需要 重新配网

    private String modelUuid;//型号uuid

    private int sortPosition;  //用于设备排序的索引

    /**
     * Set only as a by-product of isMultiDevice() or when restored from a parcel. Nothing in this
     * class returns it directly.
     */
    private boolean isMultiDevice;//是否是多路设备

    /**
     * There is no setter, so this stays null until isMultiDevice() splits a comma-containing p2pid
     * or a parcel supplies it.
     */
    private String p2pIdFirst;//双路设备和双路双画面设备使用

    private String p2pIdSecond;//双路设备和双路双画面设备使用

    private boolean isLocalLANDevice;//true局域网连接
    /**
     * Written only through setCurrentDeviceId, which has no matching getter. Its effect is felt
     * through getDeviceId and, via that, equals on other beans.
     */
    private String currentDeviceId;//当前使用的设备id，不为空时优先于deviceId

    private String capabilityIdentification;// capabilityIdentification  设备的能力识别

    private String snId;

    private String deviceId2;

    /**
     * Expected to hold one of the deviceProductType_* constants 1 to 8. The default 0 makes every
     * product predicate above return false.
     */
    private int deviceProductType;

    private int specialType;// 1 分享过来的设备是否支持查看通信记录 0 不支持 1 ，支持
    private int purchaseCloudStorage;//// 1 分享过来的设备是否显示购买云存储 0 不显示 1 ，显示

    // 传头设备 - 剩余存储空间
    private int surplus;

    //传头视频ID
    private int chuanTouVideoId = 1;

    //在线状态 （传头设备使用） 1  0
    private int onLineStatus;


    //车牌识别到期时间 时间戳
    private int expriation_discern;

    public int getExpriation_Summary() {
        return expriation_Summary;
    }

    public void setExpriation_Summary(int expriation_Summary) {
        this.expriation_Summary = expriation_Summary;
    }

    public long getSummaryEndTime() {
        return summaryEndTime;
    }

    public void setSummaryEndTime(long summaryEndTime) {
        this.summaryEndTime = summaryEndTime;
    }

    private int expriation_Summary;
    private long summaryEndTime;
    /**
     * 是4096编码开通的  1 开通 2 未开通
     */
    private int packageType;

    public int getPackageType () {
        return packageType;
    }

    public void setPackageType ( int packageType ) {
        this.packageType = packageType;
    }

    public String getzMac() {
        return zMac;
    }

    public void setzMac(String zMac) {
        this.zMac = zMac;
    }

    private String zMac;

    public int getExpriation_discern() {
        return expriation_discern;
    }

    public void setExpriation_discern(int expriation_discern) {
        this.expriation_discern = expriation_discern;
    }

    public int getOnLineStatus() {
        return onLineStatus;
    }

    public void setOnLineStatus(int onLineStatus) {
        this.onLineStatus = onLineStatus;
    }

    public int getSurplus() {
        return surplus;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }

    //传头设备状态文案
    private String chuanTouDeviceStatusMsg;

    //传头设备状态
    private int chuanTouDeviceStatus = 1;

    public String getChuanTouDeviceStatusMsg() {
        return chuanTouDeviceStatusMsg;
    }

    public void setChuanTouDeviceStatusMsg(String chuanTouDeviceStatusMsg) {
        this.chuanTouDeviceStatusMsg = chuanTouDeviceStatusMsg;
    }

    /**
     * chuanTouDeviceStatus and chuanTouDeviceStatusMsg are not written to the parcel. A bean from
     * copy() or from unparcelling therefore has status 1 and a null message, whatever the source
     * held.
     */
    public int getChuanTouDeviceStatus() {
        return chuanTouDeviceStatus;
    }

    public void setChuanTouDeviceStatus(int chuanTouDeviceStatus) {
        this.chuanTouDeviceStatus = chuanTouDeviceStatus;
    }

    /**
     * 普通只有一路的
     */
    public int getChuanTouVideoId() {
        // Starts at 1 and, unlike the status pair above, is parcelled, so copies keep its value.
        return chuanTouVideoId;
    }

    public void setChuanTouVideoId(int chuanTouVideoId) {
        this.chuanTouVideoId = chuanTouVideoId;
    }

    public String getSnId() {
        return snId;
    }

    public void setSnId(String snId) {
        this.snId = snId;
    }

    public int getTopTime() {
        return topTime;
    }

    public void setTopTime(int topTime) {
        this.topTime = topTime;
    }

    /**
     * A non-empty value makes getDeviceId return it instead of deviceId. Passing null or ""
     * restores the fallback to deviceId.
     */
    public void setCurrentDeviceId(String currentDeviceId){
        this.currentDeviceId = currentDeviceId;
    }

    public String getDeviceId2() {
        return deviceId2;
    }

    public void setDeviceId2(String deviceId2) {
        this.deviceId2 = deviceId2;
    }

    public int getDeviceProductType() {
        return deviceProductType;
    }

    public void setDeviceProductType(int deviceProductType) {
        this.deviceProductType = deviceProductType;
    }


    public String getModelUuid() {
        return modelUuid;
    }

    public void setModelUuid(String modelUuid) {
        this.modelUuid = modelUuid;
    }

    public String getCapabilityIdentification() {
        return capabilityIdentification;
    }

    public void setCapabilityIdentification(String capabilityIdentification) {
        this.capabilityIdentification = capabilityIdentification;
    }

    public boolean isLocalLANDevice() {
        return isLocalLANDevice;
    }

    public void setLocalLANDevice(boolean localLANDevice) {
        isLocalLANDevice = localLANDevice;
    }

    public String getLanUrl() {
        return lanUrl;
    }

    public void setLanUrl(String lanUrl) {
        this.lanUrl = lanUrl;
    }

    public String getDeviceLineTime() {
        return deviceLineTime;
    }

    public void setDeviceLineTime(String deviceLineTime) {
        this.deviceLineTime = deviceLineTime;
    }

    public int getLPR() {
        return LPR;
    }

    public boolean hasLPR() {
        return LPR == 1;
    }

    public void setLPR(int LPR) {
        this.LPR = LPR;
    }

    public int getViewCloudPlayback() {
        return viewCloudPlayback;
    }

    public void setViewCloudPlayback(int viewCloudPlayback) {
        this.viewCloudPlayback = viewCloudPlayback;
    }

    public IotDeviceNewModelCapacity getNewModelCapacity() {
        return newModelCapacity;
    }

    public void setNewModelCapacity(IotDeviceNewModelCapacity newModelCapacity) {
        this.newModelCapacity = newModelCapacity;
    }

    /**
     * Null until isMultiDevice() has split a comma-containing p2pid or a parcel supplied it, so
     * call isMultiDevice() first.
     */
    public String getP2pIdFirst() {
        return p2pIdFirst;
    }

    /**
     * Same precondition as getP2pIdFirst; filled only together with it.
     */
    public String getP2pIdSecond() {
        return p2pIdSecond;
    }

    public int getUseCardNew() {
        return useCardNew;
    }

    public void setUseCardNew(int useCardNew) {
        this.useCardNew = useCardNew;
    }

    public int getUseCard() {
        return useCard;
    }

    public void setUseCard(int useCard) {
        this.useCard = useCard;
    }

    public int getAbnormalSensor() {
        return abnormalSensor;
    }

    public void setAbnormalSensor(int abnormalSensor) {
        this.abnormalSensor = abnormalSensor;
    }

    public int getNetworkingMode() {
        return networkingMode;
    }

    /**
     * Values outside 1 to 3, including the unset 0, return "" without touching mApplication. For 1
     * to 3, mApplication must be non-null because a string resource is read from it.
     */
    public String getNetworkingModeName ( Context mApplication ) {
        if ( networkingMode == 1) {
            return mApplication.getString ( R.string.net_type_line );
        }else if ( networkingMode == 2) {
            return mApplication.getString ( R.string.net_type_WiFi );
        }else if ( networkingMode == 3) {
            return mApplication.getString ( R.string.net_type_4G );
        }
        return "";
    }

    public void setNetworkingMode(int networkingMode) {
        this.networkingMode = networkingMode;
    }

    public int getHaveSensor() {
        return haveSensor;
    }

    public void setHaveSensor(int haveSensor) {
        this.haveSensor = haveSensor;
    }

    public int getSortPosition() {
        return sortPosition;
    }

    public void setSortPosition(int sortPosition) {
        this.sortPosition = sortPosition;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getDeviceMessageType() {
        return deviceMessageType;
    }

    public void setDeviceMessageType(int deviceMessageType) {
        this.deviceMessageType = deviceMessageType;
    }

    public long getDeviceShotTime() {
        return deviceShotTime;
    }

    public void setDeviceShotTime(long deviceShotTime) {
        this.deviceShotTime = deviceShotTime;
    }

    public String getCardMerchantUrl() {
        return cardMerchantUrl;
    }

    public void setCardMerchantUrl(String cardMerchantUrl) {
        this.cardMerchantUrl = cardMerchantUrl;
    }

    public boolean isShowTip() {
        return showTip;
    }

    public void setShowTip(boolean showTip) {
        this.showTip = showTip;
    }

    public long getCloudEndTime() {
        return cloudEndTime;
    }

    public void setCloudEndTime(long cloudEndTime) {
        this.cloudEndTime = cloudEndTime;
    }

    public int getCloudCount() {
        return cloudCount;
    }

    public void setCloudCount(int cloudCount) {
        this.cloudCount = cloudCount;
    }

    public int getExpriation_cloud() {
        return expriation_cloud;
    }

    public void setExpriation_cloud(int expriation_cloud) {
        this.expriation_cloud = expriation_cloud;
    }

    public int getIccidType() {
        return iccidType;
    }

    public void setIccidType(int iccidType) {
        this.iccidType = iccidType;
    }

    public int getCloudType() {
        return cloudType;
    }

    public void setCloudType(int cloudType) {
        this.cloudType = cloudType;
    }

    public int getExpriation_4g() {
        return expriation_4g;
    }

    public void setExpriation_4g(int expriation_4g) {
        this.expriation_4g = expriation_4g;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public boolean isCheck () {
        return check;
    }

    public void setCheck (boolean check) {
        this.check = check;
    }

    public int getIndex () {
        return index;
    }

    public void setIndex (int index) {
        this.index = index;
    }

    /**
     * Leaves every field at its declared default: strings null and numbers 0. The exceptions are
     * showTip true, and chuanTouVideoId and chuanTouDeviceStatus, which are both 1.
     */
    public IotDeviceInfoBean() {

    }

    public String getAuth() {
        // Callers never see null or empty here, because a missing authorization reads as "1".
        if (TextUtils.isEmpty(auth)) {
            return "1";
        }
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getShared_uuid() {
        return shared_uuid;
    }

    public void setShared_uuid(String shared_uuid) {
        this.shared_uuid = shared_uuid;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public String getScreenShot() {
        return screenShot;
    }

    public void setScreenShot(String screenShot) {
        this.screenShot = screenShot;
    }

    public boolean isShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getDeviceId() {
        // currentDeviceId wins when non-empty. Otherwise the stored deviceId is returned, which
        // may itself be null.
        if(!TextUtils.isEmpty(currentDeviceId)){
            return currentDeviceId;
        }
        return deviceId;
    }

    /**
     * Skips the currentDeviceId override and returns the stored deviceId as is.
     */
    public String getDeviceId1() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getNickname() {
        // Falls back to productId when no nickname is set, so the result is still null if both are
        // missing.
        if (TextUtils.isEmpty(nickname)) {
            return productId;
        }
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    public String getP2pid() {
        // Turns null into "" so callers can use string methods without a null check. The field
        // itself stays unchanged.
        if (TextUtils.isEmpty(p2pid)) {
            return "";
        }
        return p2pid;
    }

    public void setP2pid(String p2pid) {
        this.p2pid = p2pid;
    }

    public String getP2pSessionId() {
        return p2pSessionId;
    }

    public void setP2pSessionId(String p2pSessionId) {
        this.p2pSessionId = p2pSessionId;
    }

    public int getSameScreenIndex() {
        return sameScreenIndex;
    }

    public void setSameScreenIndex(int sameScreenIndex) {
        this.sameScreenIndex = sameScreenIndex;
    }

    public int getSpecialType() {
        return specialType;
    }

    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }

    public int getPurchaseCloudStorage() {
        return purchaseCloudStorage;
    }

    public void setPurchaseCloudStorage(int purchaseCloudStorage) {
        this.purchaseCloudStorage = purchaseCloudStorage;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares this bean's getDeviceId() with the other bean's getDeviceId(), each of which
        // returns that bean's currentDeviceId when set. An empty id makes this bean unequal to
        // everything, itself included, and non-bean arguments, including null, give false.
        if (obj instanceof IotDeviceInfoBean) {
            IotDeviceInfoBean info = (IotDeviceInfoBean) obj;
            if (TextUtils.isEmpty(getDeviceId())) {
                return false;
            }
            return getDeviceId().equals(info.getDeviceId());
        }
        return false;
    }

    /**
     * Copies by round trip: writes into a pooled Parcel, rewinds it, rebuilds a new bean through
     * CREATOR and recycles the Parcel. Fields that writeToParcel skips come back at their
     * initializer values instead of being copied.
     */
    public IotDeviceInfoBean copy() throws IOException, ClassNotFoundException {
        Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        // Reading starts at the current position, which after writing sits past the data. The
        // rewind makes the constructor read from the first field.
        parcel.setDataPosition(0);
        IotDeviceInfoBean result = IotDeviceInfoBean.CREATOR.createFromParcel(parcel);
        // The Parcel is returned to the pool only after createFromParcel has finished reading from
        // it.
        parcel.recycle();
        return result;
    }

    /**
     * Sets only deviceId. Every other field keeps the same defaults as the no-argument
     * constructor.
     */
    public IotDeviceInfoBean( String deviceId ){
        this.deviceId = deviceId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format, and the Parcel constructor reads the same fields in
        // exactly this order. One missing or swapped entry shifts every later read.
        // deviceProductType sits between productId and nickname, not at the end.
        dest.writeString(this.deviceId);
        dest.writeString(this.deviceId2);
        dest.writeString(this.productId);
        dest.writeInt(this.deviceProductType);
        dest.writeString(this.nickname);
        dest.writeString(this.typeName);
        dest.writeInt(this.deviceType);
        dest.writeString(this.imageUrl);
        dest.writeString(this.p2pid);
        dest.writeString(this.p2pSessionId);
        dest.writeInt(this.sameScreenIndex);
        dest.writeString(this.screenShot);
        // Each boolean is written as one byte, 1 for true and 0 for false, and read back with
        // readByte() != 0.
        dest.writeByte(this.shared ? (byte) 1 : (byte) 0);
        dest.writeByte(this.online ? (byte) 1 : (byte) 0);
        dest.writeInt(this.shareCount);
        dest.writeString(this.shared_uuid);
        dest.writeString(this.auth);
        dest.writeString(this.iccid);
        dest.writeInt(this.cloudType);
        dest.writeInt(this.iccidType);
        dest.writeInt(this.expriation_4g);
        dest.writeInt(this.cloudCount);
        dest.writeLong(this.cloudEndTime);
        dest.writeInt(this.expriation_cloud);
        dest.writeInt(this.viewCloudPlayback);
        dest.writeString(this.cardMerchantUrl);
        dest.writeInt(this.deviceMessageType);
        dest.writeInt(this.networkingMode);
        dest.writeInt(this.haveSensor);
        dest.writeInt(this.abnormalSensor);
        dest.writeInt(this.useCard);
        dest.writeInt(this.useCardNew);
        // May be null: writeParcelable records a null marker and readParcelable returns null for
        // it.
        dest.writeParcelable(this.newModelCapacity, flags);
        dest.writeInt(this.LPR);
        dest.writeString(this.deviceLineTime);
        dest.writeString(this.lanUrl);
        dest.writeInt(this.topTime);
        dest.writeInt(this.index);
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showTip ? (byte) 1 : (byte) 0);
        dest.writeLong(this.deviceShotTime);
        dest.writeString(this.model);
        dest.writeString(this.modelUuid);
        dest.writeInt(this.sortPosition);
        // The cached multi-device split is written too, so a restored bean answers getP2pIdFirst
        // and getP2pIdSecond without calling isMultiDevice() again.
        dest.writeByte(this.isMultiDevice ? (byte) 1 : (byte) 0);
        dest.writeString(this.p2pIdFirst);
        dest.writeString(this.p2pIdSecond);
        dest.writeByte(this.isLocalLANDevice ? (byte) 1 : (byte) 0);
        dest.writeString(this.currentDeviceId);
        dest.writeString(this.capabilityIdentification);
        dest.writeString(this.snId);
        dest.writeInt(this.specialType);
        dest.writeInt(this.purchaseCloudStorage);
        dest.writeInt(this.surplus);
        dest.writeInt(this.chuanTouVideoId);
        dest.writeInt (this.onLineStatus);
        dest.writeInt(this.expriation_discern);
        dest.writeString(this.zMac);
        dest.writeInt(this.expriation_Summary);
        dest.writeLong(this.summaryEndTime);
        // Last value written. Any field added after it must also be read after packageType at the
        // end of the Parcel constructor.
        dest.writeInt(this.packageType);
    }

    @Override
    public int describeContents() {
        // Nothing written here is a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * Field initializers run before this body, so fields it never reads keep their initial values:
     * chuanTouDeviceStatus is 1 and chuanTouDeviceStatusMsg is null.
     */
    protected IotDeviceInfoBean(Parcel in) {
        this.deviceId = in.readString();
        this.deviceId2 = in.readString();
        this.productId = in.readString();
        this.deviceProductType = in.readInt();
        this.nickname = in.readString();
        this.typeName = in.readString();
        this.deviceType = in.readInt();
        this.imageUrl = in.readString();
        this.p2pid = in.readString();
        this.p2pSessionId = in.readString();
        this.sameScreenIndex = in.readInt();
        this.screenShot = in.readString();
        this.shared = in.readByte() != 0;
        this.online = in.readByte() != 0;
        this.shareCount = in.readInt();
        this.shared_uuid = in.readString();
        this.auth = in.readString();
        this.iccid = in.readString();
        this.cloudType = in.readInt();
        this.iccidType = in.readInt();
        this.expriation_4g = in.readInt();
        this.cloudCount = in.readInt();
        this.cloudEndTime = in.readLong();
        this.expriation_cloud = in.readInt();
        this.viewCloudPlayback = in.readInt();
        this.cardMerchantUrl = in.readString();
        this.deviceMessageType = in.readInt();
        this.networkingMode = in.readInt();
        this.haveSensor = in.readInt();
        this.abnormalSensor = in.readInt();
        this.useCard = in.readInt();
        this.useCardNew = in.readInt();
        // Passes the class loader of IotDeviceNewModelCapacity so the nested object's class can be
        // resolved while unparcelling.
        this.newModelCapacity = in.readParcelable(IotDeviceNewModelCapacity.class.getClassLoader());
        this.LPR = in.readInt();
        this.deviceLineTime = in.readString();
        this.lanUrl = in.readString();
        this.topTime = in.readInt();
        this.index = in.readInt();
        this.check = in.readByte() != 0;
        this.showTip = in.readByte() != 0;
        this.deviceShotTime = in.readLong();
        this.model = in.readString();
        this.modelUuid = in.readString();
        this.sortPosition = in.readInt();
        this.isMultiDevice = in.readByte() != 0;
        this.p2pIdFirst = in.readString();
        this.p2pIdSecond = in.readString();
        this.isLocalLANDevice = in.readByte() != 0;
        this.currentDeviceId = in.readString();
        this.capabilityIdentification = in.readString();
        this.snId = in.readString();
        this.specialType = in.readInt();
        this.purchaseCloudStorage = in.readInt();
        this.surplus = in.readInt();
        this.chuanTouVideoId = in.readInt();
        this.onLineStatus = in.readInt();
        this.expriation_discern = in.readInt();
        this.zMac = in.readString();
        this.expriation_Summary = in.readInt();
        this.summaryEndTime = in.readLong();
        this.packageType = in.readInt();
    }

    /**
     * Android uses this to rebuild beans and arrays from a Parcel, and copy() calls
     * createFromParcel on it directly.
     */
    public static final Parcelable.Creator<IotDeviceInfoBean> CREATOR = new Parcelable.Creator<IotDeviceInfoBean>() {
        @Override
        public IotDeviceInfoBean createFromParcel(Parcel source) {
            return new IotDeviceInfoBean(source);
        }

        @Override
        public IotDeviceInfoBean[] newArray(int size) {
            // Returns an array of nulls for the caller to fill.
            return new IotDeviceInfoBean[size];
        }
    };
}
