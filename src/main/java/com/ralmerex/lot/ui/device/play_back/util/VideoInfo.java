/*
 * Holds one recorded video clip of a device and lets lists of clips be sorted, compared, coloured
 * and passed between components through Parcel. Begin and end times may be numeric strings or text
 * in the pattern yyyy-MM-dd HH:mm:ss; the time getters and compareTo convert the text form through
 * DateUtils. Identity rests on type, iotId and fileName only, and copy() reuses the Parcel write
 * and read pair to build a detached duplicate.
 */
package com.ralmerex.lot.ui.device.play_back.util;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.ralmerex.lot.utils.DateUtils;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.NumberUtil;

import java.io.IOException;
import java.util.Objects;

/*
 * 视频信息实体类
 *
 *
 * */
public class VideoInfo implements Comparable<VideoInfo> ,Parcelable  {

    public static final int Type_All = 2;

    public static final int Type_Picture_Change = 3;
    public static final int Type_Human_Move = 4;
    public static final int Type_Face = 6;
    public static final int Type_Car_Number = 8;
    public static final int Type_Sensor = 9;
    public static final int Type_Non_Motor_Vehicles = 10;
    public static final int Type_Vehicle_Model_Inspection = 11;
    /**
     * 云端3:画面改变、4:人体移动、6:人脸识别
     * 本地3:画面改变、8:有车号码、9:传感器、10:非机动车、11:车型检测
     */
    public int type;
    public String iotId;
    /**
     * 文件名
     */
    public String fileName;
    /**
     * 文件大小,单位B
     */
    public int fileSize;
    /**
     * 流的类别 0：主码流 ；1为从码流，默认为主码流
     */
    public int streamType;
    /**
     * Not written by writeToParcel, so an instance rebuilt from a Parcel or made by copy() comes
     * back with videoUrl null.
     */
    private String videoUrl;

    /**
     * Picks the colour from recordType, not type; 6, 10, 11, 0 and any unknown value fall through
     * to one shared colour, so only 3, 4, 8 and 9 get their own.
     */
    public int getRecordTypeColor() {
        LogUtil.e("llllllllllll", "颜色====" + recordType);
        switch (recordType) {
            //本地
            case 3://画面改变
                return Color.parseColor("#428DF9");
            case 8://有车号码
                return Color.parseColor("#F78C4A");
            case 9://传感器
                return Color.parseColor("#EF7C9B");

            case 4://人体移动
                return Color.parseColor("#FF5050");
            case 6://人脸识别
            case 10://非机动车
            case 11://车型检测
            case 0://全部
            default:
                return Color.parseColor("#57C0A3");
        }
    }

    /**
     * 需要区别type和recordType
     * 云端3:画面改变、4:人体移动、6:人脸识别
     * 本地3:画面改变、8:有车号码、9:传感器、10:非机动车、11:车型检测
     */
    public int recordType;
    /**
     * 开始时间
     */
    public String beginTime;
    /**
     * 结束时间
     */
    public String endTime;
    /**
     * 视频日期
     */
    public long dayTime;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public String getBeginTime() {
        // A non-numeric value is treated as formatted text, turned into a long by DateUtils and
        // returned as its decimal string; numeric strings pass through unchanged.
        if (!NumberUtil.isNumeric(beginTime)) {
            return (DateUtils.getTimeLongFromString10dip(beginTime, "yyyy-MM-dd HH:mm:ss")) + "";
        } else {
            return beginTime;
        }
    }

    public String getEndTime() {
        if (!NumberUtil.isNumeric(endTime)) {
            return (DateUtils.getTimeLongFromString10dip(endTime, "yyyy-MM-dd HH:mm:ss")) + "";
        } else {
            return endTime;
        }
    }

    /**
     * Equality uses type, iotId and fileName; recordType, times, size and stream are ignored, so
     * the same file under the same type counts as one entry in sets.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        VideoInfo videoInfo = (VideoInfo) o;
        if (type != videoInfo.type)
            return false;
        if (!iotId.equals(videoInfo.iotId))
            return false;
        return Objects.equals(fileName, videoInfo.fileName);
    }

    @Override
    public int hashCode() {
        int result = type;
        result = 31 * result + iotId.hashCode();
        result = 31 * result + (fileName != null ? fileName.hashCode() : 0);
        return result;
    }

    /**
     * Only this object's beginTime picks the branch. Text times are converted and the result
     * negated, so later starts sort first, while numeric times compare ascending, so earlier
     * starts sort first. Both objects must use the same form, because o.beginTime is parsed the
     * way this branch expects.
     */
    @Override
    public int compareTo(VideoInfo o) {
        // 按照开始时间排序
        if (!NumberUtil.isNumeric(beginTime)) {
            return Long.compare(DateUtils.getTimeLongFromString10dip(beginTime, "yyyy-MM-dd HH:mm:ss"),
                    DateUtils.getTimeLongFromString10dip(o.beginTime, "yyyy-MM-dd HH:mm:ss")) * -1;
        } else {
            return Long.compare(Long.parseLong(beginTime), Long.parseLong(o.beginTime));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public VideoInfo copy() throws IOException, ClassNotFoundException {
        // Writes into a pooled Parcel and rewinds with setDataPosition(0) so reading starts at the
        // first field. It then rebuilds through CREATOR and recycles the parcel only after the new
        // object has read everything.
        Parcel p = Parcel.obtain();
        this.writeToParcel(p, 0);
        p.setDataPosition(0);
        VideoInfo item = CREATOR.createFromParcel(p);
        p.recycle();
        return item;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor exactly, since values are read back by
        // position, not by name.
        dest.writeInt(this.type);
        dest.writeString(this.iotId);
        dest.writeString(this.fileName);
        dest.writeInt(this.fileSize);
        dest.writeInt(this.streamType);
        dest.writeInt(this.recordType);
        dest.writeString(this.beginTime);
        dest.writeString(this.endTime);
        dest.writeLong(this.dayTime);
    }

    public VideoInfo() {
    }

    protected VideoInfo(Parcel in) {
        this.type = in.readInt();
        this.iotId = in.readString();
        this.fileName = in.readString();
        this.fileSize = in.readInt();
        this.streamType = in.readInt();
        this.recordType = in.readInt();
        this.beginTime = in.readString();
        this.endTime = in.readString();
        this.dayTime = in.readLong();
    }

    public static final Parcelable.Creator<VideoInfo> CREATOR = new Parcelable.Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel source) {
            return new VideoInfo(source);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };
}
