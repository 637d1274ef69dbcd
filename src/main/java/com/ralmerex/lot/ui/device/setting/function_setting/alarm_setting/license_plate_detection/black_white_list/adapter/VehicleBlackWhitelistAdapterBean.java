/*
 * Data holder for one list entry as the server returns it: its id, which the delete call uses, the
 * owner and device ids, and the plate text. copy() makes a deep copy through Java serialization,
 * so the result shares no mutable field objects with the original.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.license_plate_detection.black_white_list.adapter;

import com.ralmerex.lot.base.net.BaseResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class VehicleBlackWhitelistAdapterBean extends BaseResponse {
    private String id;
    private String userUuid;
    private String deviceId;
    private String licensePlateNumber;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public void setLicensePlateNumber(String licensePlateNumber) {
        this.licensePlateNumber = licensePlateNumber;
    }

    /**
     * The round trip works only if the class is serializable through BaseResponse; otherwise
     * writeObject throws NotSerializableException. Both streams live only in memory, so the
     * IOException comes from serialization, not from file or network access.
     */
    public VehicleBlackWhitelistAdapterBean copy() throws IOException, ClassNotFoundException {
        //先把原来的对象写成字节流，此时源对象变化将不会影响字节
        //即将其序列化为一个字节序列，保存在一个字节数组中。分配一个堆内存，然后将字节数系统从这个内存读出，并重建一个新的对象。
        ByteArrayOutputStream bo = new ByteArrayOutputStream();//outputStream 的基类是OutputStream用于输出到外部。
        ObjectOutputStream oo = new ObjectOutputStream(bo);
        oo.writeObject(this);//把原来的对象写成字节流，此时源对象变化将不会影响字节

        ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());//inputStream 的基类是InputStream用于从外部读入到内部。
        ObjectInputStream oi = new ObjectInputStream(bi);//readObjcet()是需要cast类型的，所以copy应该是相同的类型
        return (VehicleBlackWhitelistAdapterBean) oi.readObject();//返回新的对象的引用
    }
}
