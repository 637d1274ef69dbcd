/*
 * Holds a device's capability description as a tree of nested sections, each a small bean of int
 * flags, and lets the whole tree cross Android component boundaries as a Parcelable. The outer
 * class keeps one reference per section, and most of its getters hand back an empty section when
 * that reference is null, so callers can test a flag without checking for null first. Each nested
 * type writes its ints to a Parcel in a fixed order and reads them back in that same order in its
 * protected Parcel constructor, which its CREATOR calls. The outer writeToParcel nests every
 * section with writeParcelable, and the outer Parcel constructor reads them back in the same
 * sequence, so any added field must go into both lists at the same position. Most flags are tested
 * with an exact match against 1, while a few zoom and pan-tilt checks accept any positive value.
 */
package com.ralmerex.lot.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Root of the capability tree: twenty-four section references, each of which may be null until set
 * through a setter or filled from a Parcel. The parcel layout is the declaration order of the
 * first twenty-one fields followed by liveVideo, deviceControl and nightViewing, and writeToParcel
 * and the Parcel constructor must keep those two lists aligned.
 */
public class IotDeviceNewModelCapacity extends BaseParcelableBean {

    /**
     * Shares its name with the nested OSD type, which is why the getter, setter and Parcel
     * constructor spell the type as IotDeviceNewModelCapacity.OSD; with a bare OSD it would be
     * easy to confuse the field with the type.
     */
    private OSD OSD;
    private PictureStitching pictureStitching;
    private Peripheral peripheral;
    private ICloud iCloud;
    private WarningLamp warningLamp;
    private Ircut ircut;
    /**
     * Same name as the nested ZoomAndMagnify type, so code in this class names the type with the
     * outer class prefix and assigns the field without this in the setter.
     */
    private ZoomAndMagnify ZoomAndMagnify;
    private InfraredLamp infraredLamp;
    private BallScramble ballScramble;
    private VideoParameter videoParameter;
    private AiAlgorithm aiAlgorithm;
    private WhiteLightLamp whiteLightLamp;
    private DistributionNetwork distributionNetwork;
    private Trumpet trumpet;
    /**
     * Also named exactly like its nested type, handled the same way as OSD and ZoomAndMagnify in
     * the accessors and the Parcel constructor.
     */
    private ImageConfiguration ImageConfiguration;
    private Pip pip;
    private TripodHead tripodHead;
    private Microphone microphone;
    private NetworkingType networkingType;
    private DataTopUp dataTopUp;
    private SdCard sdCard;
    /**
     * The last three sections are written after sdCard and read back after sdCard, positions
     * twenty-two to twenty-four in the parcel, even though they are declared here among the
     * others.
     */
    private LiveVideo liveVideo;
    private DeviceControl deviceControl;
    private NightViewing nightViewing;

    /**
     * Returns the stored reference unchanged, so a caller gets null when nothing was set or the
     * parcel held a null; unlike the guarded getters further down, no empty section is
     * substituted, and callers must check before calling hasTimeNight.
     */
    public NightViewing getNightViewing() {
        return nightViewing;
    }

    public void setNightViewing(NightViewing nightViewing) {
        this.nightViewing = nightViewing;
    }

    /**
     * Also unguarded: returns null when no DeviceControl was set or parceled, so a caller that
     * tests hasDormancy directly needs its own null check.
     */
    public DeviceControl getDeviceControl() {
        return deviceControl;
    }

    public void setDeviceControl(DeviceControl deviceControl) {
        this.deviceControl = deviceControl;
    }

    // Missing sections are returned as empty objects, so every flag reads as 0.
    public LiveVideo getLiveVideo() {
        // A new LiveVideo is built on every call while the field is null and is never stored, so
        // setLiveVideo calls made on that returned object are lost; call setLiveVideo on this
        // class to keep a section.
        return liveVideo == null ? new LiveVideo() : liveVideo;
    }

    public void setLiveVideo(LiveVideo liveVideo) {
        this.liveVideo = liveVideo;
    }

    public IotDeviceNewModelCapacity.OSD getOSD() {
        // Same fallback rule as getLiveVideo: a missing OSD section yields a fresh OSD whose OSD
        // and overlayInfo are both 0, so hasOSD and hasOverlayInfo are false and nothing is
        // cached.
        return OSD == null ? new IotDeviceNewModelCapacity.OSD() : OSD;
    }

    public void setOSD(IotDeviceNewModelCapacity.OSD OSD) {
        this.OSD = OSD;
    }

    public IotDeviceNewModelCapacity.PictureStitching getPictureStitching() {
        return pictureStitching == null ? new IotDeviceNewModelCapacity.PictureStitching() : pictureStitching;
    }

    public void setPictureStitching(IotDeviceNewModelCapacity.PictureStitching pictureStitching) {
        this.pictureStitching = pictureStitching;
    }

    public IotDeviceNewModelCapacity.Peripheral getPeripheral() {
        return peripheral == null ? new IotDeviceNewModelCapacity.Peripheral() : peripheral;
    }

    public void setPeripheral(IotDeviceNewModelCapacity.Peripheral peripheral) {
        this.peripheral = peripheral;
    }

    public IotDeviceNewModelCapacity.ICloud getiCloud() {
        // The accessor pair is named getiCloud and setiCloud; any code that maps properties by
        // accessor name depends on this exact spelling.
        return iCloud == null ? new IotDeviceNewModelCapacity.ICloud() : iCloud;
    }

    public void setiCloud(IotDeviceNewModelCapacity.ICloud iCloud) {
        this.iCloud = iCloud;
    }

    public IotDeviceNewModelCapacity.WarningLamp getWarningLamp() {
        return warningLamp == null ? new IotDeviceNewModelCapacity.WarningLamp() : warningLamp;
    }

    public void setWarningLamp(IotDeviceNewModelCapacity.WarningLamp warningLamp) {
        this.warningLamp = warningLamp;
    }

    public IotDeviceNewModelCapacity.Ircut getIrcut() {
        return ircut == null ? new IotDeviceNewModelCapacity.Ircut() : ircut;
    }

    public void setIrcut(IotDeviceNewModelCapacity.Ircut ircut) {
        this.ircut = ircut;
    }

    public IotDeviceNewModelCapacity.ZoomAndMagnify getZoomAndMagnify() {
        // Returns the stored zoom section or a new empty one, in which manualZoom, zoom and
        // linkage are all 0 and every has check is false.
        return ZoomAndMagnify == null ? new IotDeviceNewModelCapacity.ZoomAndMagnify() : ZoomAndMagnify;
    }

    public void setZoomAndMagnify(IotDeviceNewModelCapacity.ZoomAndMagnify zoomAndMagnify) {
        // The parameter is lowercase and the field is capitalised, so a plain assignment reaches
        // the field without this.
        ZoomAndMagnify = zoomAndMagnify;
    }

    public IotDeviceNewModelCapacity.InfraredLamp getInfraredLamp() {
        return infraredLamp == null ? new IotDeviceNewModelCapacity.InfraredLamp() : infraredLamp;
    }

    public void setInfraredLamp(IotDeviceNewModelCapacity.InfraredLamp infraredLamp) {
        this.infraredLamp = infraredLamp;
    }

    public IotDeviceNewModelCapacity.BallScramble getBallScramble() {
        // BallScramble carries no fields, so the fallback and a parceled instance behave the same
        // way; only the presence of the reference differs.
        return ballScramble == null ? new IotDeviceNewModelCapacity.BallScramble() : ballScramble;
    }

    public void setBallScramble(IotDeviceNewModelCapacity.BallScramble ballScramble) {
        this.ballScramble = ballScramble;
    }

    public IotDeviceNewModelCapacity.VideoParameter getVideoParameter() {
        return videoParameter == null ? new IotDeviceNewModelCapacity.VideoParameter() : videoParameter;
    }

    public void setVideoParameter(IotDeviceNewModelCapacity.VideoParameter videoParameter) {
        this.videoParameter = videoParameter;
    }

    public IotDeviceNewModelCapacity.AiAlgorithm getAiAlgorithm() {
        return aiAlgorithm == null ? new IotDeviceNewModelCapacity.AiAlgorithm() : aiAlgorithm;
    }

    public void setAiAlgorithm(IotDeviceNewModelCapacity.AiAlgorithm aiAlgorithm) {
        this.aiAlgorithm = aiAlgorithm;
    }

    public IotDeviceNewModelCapacity.WhiteLightLamp getWhiteLightLamp() {
        return whiteLightLamp == null ? new IotDeviceNewModelCapacity.WhiteLightLamp() : whiteLightLamp;
    }

    public void setWhiteLightLamp(IotDeviceNewModelCapacity.WhiteLightLamp whiteLightLamp) {
        this.whiteLightLamp = whiteLightLamp;
    }

    public IotDeviceNewModelCapacity.DistributionNetwork getDistributionNetwork() {
        return distributionNetwork == null ? new IotDeviceNewModelCapacity.DistributionNetwork() : distributionNetwork;
    }

    public void setDistributionNetwork(IotDeviceNewModelCapacity.DistributionNetwork distributionNetwork) {
        this.distributionNetwork = distributionNetwork;
    }

    public IotDeviceNewModelCapacity.Trumpet getTrumpet() {
        return trumpet == null ? new IotDeviceNewModelCapacity.Trumpet() : trumpet;
    }

    public void setTrumpet(IotDeviceNewModelCapacity.Trumpet trumpet) {
        this.trumpet = trumpet;
    }

    public IotDeviceNewModelCapacity.ImageConfiguration getImageConfiguration() {
        // Fallback instance has every image setting at 0, so all of its has checks return false,
        // including hasWDR and hasFlipV.
        return ImageConfiguration == null ? new IotDeviceNewModelCapacity.ImageConfiguration() : ImageConfiguration;
    }

    public void setImageConfiguration(IotDeviceNewModelCapacity.ImageConfiguration imageConfiguration) {
        // Assigns the capitalised field directly, as the ZoomAndMagnify setter does, because the
        // lowercase parameter cannot be confused with it.
        ImageConfiguration = imageConfiguration;
    }

    public IotDeviceNewModelCapacity.Pip getPip() {
        return pip == null ? new IotDeviceNewModelCapacity.Pip() : pip;
    }

    public void setPip(IotDeviceNewModelCapacity.Pip pip) {
        this.pip = pip;
    }

    public IotDeviceNewModelCapacity.TripodHead getTripodHead() {
        return tripodHead == null ? new IotDeviceNewModelCapacity.TripodHead() : tripodHead;
    }

    public void setTripodHead(IotDeviceNewModelCapacity.TripodHead tripodHead) {
        this.tripodHead = tripodHead;
    }

    public IotDeviceNewModelCapacity.Microphone getMicrophone() {
        return microphone == null ? new IotDeviceNewModelCapacity.Microphone() : microphone;
    }

    public void setMicrophone(IotDeviceNewModelCapacity.Microphone microphone) {
        this.microphone = microphone;
    }

    public IotDeviceNewModelCapacity.NetworkingType getNetworkingType() {
        // A missing networking section yields an empty NetworkingType, so hasG4, hasixedWire and
        // hasWiFi all read false until a real section is set.
        return networkingType == null ? new IotDeviceNewModelCapacity.NetworkingType() : networkingType;
    }

    public void setNetworkingType(IotDeviceNewModelCapacity.NetworkingType networkingType) {
        this.networkingType = networkingType;
    }

    public IotDeviceNewModelCapacity.DataTopUp getDataTopUp() {
        return dataTopUp == null ? new IotDeviceNewModelCapacity.DataTopUp() : dataTopUp;
    }

    public void setDataTopUp(IotDeviceNewModelCapacity.DataTopUp dataTopUp) {
        this.dataTopUp = dataTopUp;
    }

    public IotDeviceNewModelCapacity.SdCard getSdCard() {
        // An absent SD card section returns a fresh empty SdCard, so hasSdCard is false and
        // showSDPercentage is false for devices whose data lacks this section.
        return sdCard == null ? new IotDeviceNewModelCapacity.SdCard() : sdCard;
    }

    public void setSdCard(IotDeviceNewModelCapacity.SdCard sdCard) {
        this.sdCard = sdCard;
    }

    /**
     * Zero tells the Android Parcelable machinery that no file descriptors are carried; every
     * nested section reports the same value.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each section through writeParcelable, which records a null marker for a missing
     * section and otherwise the section's class name followed by its own writeToParcel output; the
     * nulls therefore survive the round trip, and the guarded getters cover them on the other
     * side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.OSD, flags);
        dest.writeParcelable(this.pictureStitching, flags);
        dest.writeParcelable(this.peripheral, flags);
        dest.writeParcelable(this.iCloud, flags);
        dest.writeParcelable(this.warningLamp, flags);
        dest.writeParcelable(this.ircut, flags);
        dest.writeParcelable(this.ZoomAndMagnify, flags);
        dest.writeParcelable(this.infraredLamp, flags);
        dest.writeParcelable(this.ballScramble, flags);
        dest.writeParcelable(this.videoParameter, flags);
        dest.writeParcelable(this.aiAlgorithm, flags);
        dest.writeParcelable(this.whiteLightLamp, flags);
        dest.writeParcelable(this.distributionNetwork, flags);
        dest.writeParcelable(this.trumpet, flags);
        dest.writeParcelable(this.ImageConfiguration, flags);
        dest.writeParcelable(this.pip, flags);
        dest.writeParcelable(this.tripodHead, flags);
        dest.writeParcelable(this.microphone, flags);
        dest.writeParcelable(this.networkingType, flags);
        dest.writeParcelable(this.dataTopUp, flags);
        dest.writeParcelable(this.sdCard, flags);
        // These three were added after sdCard in both the writer and the Parcel constructor;
        // moving one of them here without moving its read would hand liveVideo's data to
        // deviceControl's slot and break unparceling.
        dest.writeParcelable(this.liveVideo, flags);
        dest.writeParcelable(this.deviceControl, flags);
        dest.writeParcelable(this.nightViewing, flags);
    }

    /**
     * Leaves every section null; the guarded getters return empty sections for all but
     * deviceControl and nightViewing, which stay null until set.
     */
    public IotDeviceNewModelCapacity() {
    }

    /**
     * Reads sections in exactly the order writeToParcel wrote them; each readParcelable uses the
     * nested type's class loader to locate that type's CREATOR, and returns null where a null
     * marker was written.
     */
    protected IotDeviceNewModelCapacity(Parcel in) {
        // The class literal is qualified so it names the nested OSD type rather than the field of
        // the same name.
        this.OSD = in.readParcelable(IotDeviceNewModelCapacity.OSD.class.getClassLoader());
        this.pictureStitching = in.readParcelable(IotDeviceNewModelCapacity.PictureStitching.class.getClassLoader());
        this.peripheral = in.readParcelable(IotDeviceNewModelCapacity.Peripheral.class.getClassLoader());
        this.iCloud = in.readParcelable(IotDeviceNewModelCapacity.ICloud.class.getClassLoader());
        this.warningLamp = in.readParcelable(IotDeviceNewModelCapacity.WarningLamp.class.getClassLoader());
        this.ircut = in.readParcelable(IotDeviceNewModelCapacity.Ircut.class.getClassLoader());
        this.ZoomAndMagnify = in.readParcelable(IotDeviceNewModelCapacity.ZoomAndMagnify.class.getClassLoader());
        this.infraredLamp = in.readParcelable(IotDeviceNewModelCapacity.InfraredLamp.class.getClassLoader());
        this.ballScramble = in.readParcelable(IotDeviceNewModelCapacity.BallScramble.class.getClassLoader());
        this.videoParameter = in.readParcelable(IotDeviceNewModelCapacity.VideoParameter.class.getClassLoader());
        this.aiAlgorithm = in.readParcelable(IotDeviceNewModelCapacity.AiAlgorithm.class.getClassLoader());
        this.whiteLightLamp = in.readParcelable(IotDeviceNewModelCapacity.WhiteLightLamp.class.getClassLoader());
        this.distributionNetwork = in.readParcelable(IotDeviceNewModelCapacity.DistributionNetwork.class.getClassLoader());
        this.trumpet = in.readParcelable(IotDeviceNewModelCapacity.Trumpet.class.getClassLoader());
        this.ImageConfiguration = in.readParcelable(IotDeviceNewModelCapacity.ImageConfiguration.class.getClassLoader());
        this.pip = in.readParcelable(IotDeviceNewModelCapacity.Pip.class.getClassLoader());
        this.tripodHead = in.readParcelable(IotDeviceNewModelCapacity.TripodHead.class.getClassLoader());
        this.microphone = in.readParcelable(IotDeviceNewModelCapacity.Microphone.class.getClassLoader());
        this.networkingType = in.readParcelable(IotDeviceNewModelCapacity.NetworkingType.class.getClassLoader());
        this.dataTopUp = in.readParcelable(IotDeviceNewModelCapacity.DataTopUp.class.getClassLoader());
        this.sdCard = in.readParcelable(IotDeviceNewModelCapacity.SdCard.class.getClassLoader());
        // Simple type names suffice for the last three because no field shares their exact
        // spelling.
        this.liveVideo = in.readParcelable(LiveVideo.class.getClassLoader());
        this.deviceControl = in.readParcelable(DeviceControl.class.getClassLoader());
        this.nightViewing = in.readParcelable(NightViewing.class.getClassLoader());
    }

    /**
     * Framework entry point: createFromParcel delegates to the protected Parcel constructor above,
     * and newArray supplies typed arrays of the requested size, which the framework uses when
     * unparceling arrays of this class.
     */
    public static final Parcelable.Creator<IotDeviceNewModelCapacity> CREATOR = new Parcelable.Creator<IotDeviceNewModelCapacity>() {
        @Override
        public IotDeviceNewModelCapacity createFromParcel(Parcel source) {
            return new IotDeviceNewModelCapacity(source);
        }

        @Override
        public IotDeviceNewModelCapacity[] newArray(int size) {
            return new IotDeviceNewModelCapacity[size];
        }
    };

    /**
     * On-screen display capability with two int flags; each has method reports true only for the
     * value 1, so a value such as 2 or -1 reads as unsupported.
     */
    public static class OSD extends BaseParcelableBean {

        private int OSD;
        private int overlayInfo;

        public int getOSD() {
            return OSD;
        }

        /**
         * Exact match on 1, for example OSD = 1 gives true and OSD = 2 gives false, unlike the
         * zoom checks, which accept any positive value.
         */
        public boolean hasOSD() {
            return OSD == 1;
        }

        public void setOSD(int OSD) {
            this.OSD = OSD;
        }

        public int getOverlayInfo() {
            return overlayInfo;
        }

        public boolean hasOverlayInfo() {
            return overlayInfo == 1;
        }

        public void setOverlayInfo(int overlayInfo) {
            this.overlayInfo = overlayInfo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // OSD is written before overlayInfo and the Parcel constructor reads them in the same
            // order; swapping one side alone would exchange the two values after a round trip.
            dest.writeInt(this.OSD);
            dest.writeInt(this.overlayInfo);
        }

        public OSD() {
        }

        protected OSD(Parcel in) {
            this.OSD = in.readInt();
            this.overlayInfo = in.readInt();
        }

        public static final Parcelable.Creator<OSD> CREATOR = new Parcelable.Creator<OSD>() {
            @Override
            public OSD createFromParcel(Parcel source) {
                return new OSD(source);
            }

            @Override
            public OSD[] newArray(int size) {
                return new OSD[size];
            }
        };
    }

    /**
     * Single raw int with no has method, so callers interpret the stored value themselves; it
     * travels as one int in the parcel.
     */
    public static class PictureStitching extends BaseParcelableBean {

        private int pictureStitching;

        public int getPictureStitching() {
            return pictureStitching;
        }

        public void setPictureStitching(int pictureStitching) {
            this.pictureStitching = pictureStitching;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.pictureStitching);
        }

        public PictureStitching() {
        }

        protected PictureStitching(Parcel in) {
            this.pictureStitching = in.readInt();
        }

        public static final Parcelable.Creator<PictureStitching> CREATOR = new Parcelable.Creator<PictureStitching>() {
            @Override
            public PictureStitching createFromParcel(Parcel source) {
                return new PictureStitching(source);
            }

            @Override
            public PictureStitching[] newArray(int size) {
                return new PictureStitching[size];
            }
        };
    }

    /**
     * Peripheral flags; the fields are declared between the accessors, but the parcel order is
     * sensor, systemWIM, barcodeScanner as written below.
     */
    public static class Peripheral extends BaseParcelableBean {
        private int sensor;

        public int getSensor() {
            return sensor;
        }

        /**
         * True only when sensor equals 1; a default or missing section leaves sensor at 0 and
         * gives false.
         */
        public boolean hasSensor() {
            return sensor == 1;
        }

        public void setSensor(int sensor) {
            this.sensor = sensor;
        }

        /**
         * No has method exists for systemWIM, so callers read the raw int and decide themselves
         * what counts as supported.
         */
        public int getSystemWIM() {
            return systemWIM;
        }

        public void setSystemWIM(int systemWIM) {
            this.systemWIM = systemWIM;
        }

        private int systemWIM;

        public int getBarcodeScanner() {
            return barcodeScanner;
        }

        public void setBarcodeScanner(int barcodeScanner) {
            this.barcodeScanner = barcodeScanner;
        }

        private int barcodeScanner;

        /**
         * Same exact-match rule as hasSensor: barcodeScanner = 1 gives true, any other value
         * including 0 gives false.
         */
        public boolean hasBarcodeScanner() {
            return barcodeScanner == 1;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Three ints in declaration order; the Parcel constructor below must read the same
            // three in the same order, and any new field belongs at the end of both.
            dest.writeInt(this.sensor);
            dest.writeInt(this.systemWIM);
            dest.writeInt(this.barcodeScanner);
        }

        public Peripheral() {
        }

        protected Peripheral(Parcel in) {
            this.sensor = in.readInt();
            this.systemWIM = in.readInt();
            this.barcodeScanner = in.readInt();
        }


        /**
         * Placed before describeContents here, but declaration order has no effect on parceling;
         * only the write and read sequences matter.
         */
        public static final Parcelable.Creator<Peripheral> CREATOR = new Parcelable.Creator<Peripheral>() {
            @Override
            public Peripheral createFromParcel(Parcel source) {
                return new Peripheral(source);
            }

            @Override
            public Peripheral[] newArray(int size) {
                return new Peripheral[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }


    /**
     * Cloud service flags; four ints are parceled in the order iCloud, multipleCloudStorage,
     * cloudStorage, skipCloudPackage, matching the Parcel constructor.
     */
    public static class ICloud extends BaseParcelableBean {

        private int iCloud;
        private int multipleCloudStorage;
        private int cloudStorage;

        /**
         * Exact match on 1 for skipCloudPackage; 0 or any other value reads as false.
         */
        public boolean hasSkipCloudPackage() {
            return skipCloudPackage == 1;
        }

        public int getSkipCloudPackage() {
            return skipCloudPackage;
        }

        public void setSkipCloudPackage(int skipCloudPackage) {
            this.skipCloudPackage = skipCloudPackage;
        }

        private int skipCloudPackage;

        // Either single or multiple cloud storage counts as cloud storage support.
        public boolean hasCloudStorage() {
            // Example: cloudStorage = 0 and multipleCloudStorage = 1 gives true, cloudStorage = 1
            // and multipleCloudStorage = 0 also gives true, and only both at a value other than 1
            // gives false.
            return cloudStorage == 1 || multipleCloudStorage == 1;
        }

        public int getMultipleCloudStorage() {
            return multipleCloudStorage;
        }

        public void setMultipleCloudStorage(int multipleCloudStorage) {
            this.multipleCloudStorage = multipleCloudStorage;
        }

        public int getCloudStorage() {
            return cloudStorage;
        }

        public void setCloudStorage(int cloudStorage) {
            this.cloudStorage = cloudStorage;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The iCloud int has no accessor, so it only changes through the Parcel constructor;
            // it still occupies the first slot of this section's parcel data.
            dest.writeInt(this.iCloud);
            dest.writeInt(this.multipleCloudStorage);
            dest.writeInt(this.cloudStorage);
            // skipCloudPackage is written last even though it is declared after cloudStorage, and
            // the constructor below reads it last to match.
            dest.writeInt(this.skipCloudPackage);
        }

        public ICloud() {
        }

        protected ICloud(Parcel in) {
            this.iCloud = in.readInt();
            this.multipleCloudStorage = in.readInt();
            this.cloudStorage = in.readInt();
            this.skipCloudPackage = in.readInt();
        }

        public static final Parcelable.Creator<ICloud> CREATOR = new Parcelable.Creator<ICloud>() {
            @Override
            public ICloud createFromParcel(Parcel source) {
                return new ICloud(source);
            }

            @Override
            public ICloud[] newArray(int size) {
                return new ICloud[size];
            }
        };
    }

    /**
     * Warning lamp section with one raw int and no has method; callers test getLightDrive
     * themselves.
     */
    public static class WarningLamp extends BaseParcelableBean {

        private int lightDrive;

        public int getLightDrive() {
            return lightDrive;
        }

        public void setLightDrive(int lightDrive) {
            this.lightDrive = lightDrive;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Single int payload; the Parcel constructor reads back exactly one int.
            dest.writeInt(this.lightDrive);
        }

        public WarningLamp() {
        }

        protected WarningLamp(Parcel in) {
            this.lightDrive = in.readInt();
        }

        public static final Parcelable.Creator<WarningLamp> CREATOR = new Parcelable.Creator<WarningLamp>() {
            @Override
            public WarningLamp createFromParcel(Parcel source) {
                return new WarningLamp(source);
            }

            @Override
            public WarningLamp[] newArray(int size) {
                return new WarningLamp[size];
            }
        };
    }

    /**
     * IR-cut section holding one raw int with no has check; an empty fallback from the outer
     * getter reports 0.
     */
    public static class Ircut extends BaseParcelableBean {

        private int ircut;

        public int getIrcut() {
            return ircut;
        }

        public void setIrcut(int ircut) {
            this.ircut = ircut;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // One int out here and one int read in the Parcel constructor keep this section's
            // parcel payload at a fixed size.
            dest.writeInt(this.ircut);
        }

        public Ircut() {
        }

        protected Ircut(Parcel in) {
            this.ircut = in.readInt();
        }

        public static final Parcelable.Creator<Ircut> CREATOR = new Parcelable.Creator<Ircut>() {
            @Override
            public Ircut createFromParcel(Parcel source) {
                return new Ircut(source);
            }

            @Override
            public Ircut[] newArray(int size) {
                return new Ircut[size];
            }
        };
    }

    /**
     * Zoom capabilities where every has check accepts any positive value, so a count or level
     * greater than 1 still counts as support, while 0 or a negative value does not.
     */
    public static class ZoomAndMagnify extends BaseParcelableBean {

        private int manualZoom;

        public int getManualZoom() {
            return manualZoom;
        }

        public void setManualZoom(int manualZoom) {
            this.manualZoom = manualZoom;
        }

        public boolean hasManualZoom() {
            // Positive test rather than an exact match: manualZoom = 3 gives true, manualZoom = 0
            // gives false, and manualZoom = -1 also gives false.
            return manualZoom > 0;
        }

        public int getZoom() {
            return zoom;
        }

        public boolean hasZoom() {
            // zoom = 1 or zoom = 8 both yield true; only zero or negative values yield false.
            return zoom > 0;
        }

        public void setZoom(int zoom) {
            this.zoom = zoom;
        }

        public int getLinkage() {
            return linkage;
        }

        public boolean hasLinkage() {
            // Same positive test for linkage, so the value can carry more than an on or off state
            // without breaking this check.
            return linkage > 0;
        }

        public void setLinkage(int linkage) {
            this.linkage = linkage;
        }

        /**
         * Declared after the accessors that use them; the parcel order is still manualZoom, zoom,
         * linkage.
         */
        private int zoom;
        private int linkage;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order manualZoom, zoom, linkage must stay identical to the read order in the
            // Parcel constructor below.
            dest.writeInt(this.manualZoom);
            dest.writeInt(this.zoom);
            dest.writeInt(this.linkage);
        }

        public ZoomAndMagnify() {
        }

        protected ZoomAndMagnify(Parcel in) {
            this.manualZoom = in.readInt();
            this.zoom = in.readInt();
            this.linkage = in.readInt();
        }

        public static final Parcelable.Creator<ZoomAndMagnify> CREATOR = new Parcelable.Creator<ZoomAndMagnify>() {
            @Override
            public ZoomAndMagnify createFromParcel(Parcel source) {
                return new ZoomAndMagnify(source);
            }

            @Override
            public ZoomAndMagnify[] newArray(int size) {
                return new ZoomAndMagnify[size];
            }
        };

    }

    /**
     * Infrared lamp section with a single nightVision flag, tested by exact match on 1.
     */
    public static class InfraredLamp extends BaseParcelableBean {

        private int nightVision;

        public int getNightVision() {
            return nightVision;
        }

        public boolean hasNightVision() {
            // nightVision = 1 gives true; 0 from an empty fallback or any other value gives false.
            return nightVision == 1;
        }

        public void setNightVision(int nightVision) {
            this.nightVision = nightVision;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.nightVision);
        }

        public InfraredLamp() {
        }

        protected InfraredLamp(Parcel in) {
            this.nightVision = in.readInt();
        }

        public static final Parcelable.Creator<InfraredLamp> CREATOR = new Parcelable.Creator<InfraredLamp>() {
            @Override
            public InfraredLamp createFromParcel(Parcel source) {
                return new InfraredLamp(source);
            }

            @Override
            public InfraredLamp[] newArray(int size) {
                return new InfraredLamp[size];
            }
        };
    }

    /**
     * Carries no data: writeToParcel writes nothing and the Parcel constructor reads nothing, so
     * after the outer writeParcelable records the class name, this section adds no bytes of its
     * own.
     */
    public static class BallScramble extends BaseParcelableBean {

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Empty on purpose by the shown code: the matching constructor reads nothing, so the two
         * stay in step; if a field is added, both must gain the same write and read.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        public BallScramble() {
        }

        protected BallScramble(Parcel in) {
        }

        public static final Parcelable.Creator<BallScramble> CREATOR = new Parcelable.Creator<BallScramble>() {
            @Override
            public BallScramble createFromParcel(Parcel source) {
                return new BallScramble(source);
            }

            @Override
            public BallScramble[] newArray(int size) {
                return new BallScramble[size];
            }
        };
    }

    /**
     * Another payload-free section; its presence or absence in the outer object is the only thing
     * a round trip preserves.
     */
    public static class VideoParameter extends BaseParcelableBean {

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        public VideoParameter() {
        }

        /**
         * Reads nothing, matching the empty writeToParcel; a non-null reference still comes back
         * non-null after unparceling.
         */
        protected VideoParameter(Parcel in) {
        }

        public static final Parcelable.Creator<VideoParameter> CREATOR = new Parcelable.Creator<VideoParameter>() {
            @Override
            public VideoParameter createFromParcel(Parcel source) {
                return new VideoParameter(source);
            }

            @Override
            public VideoParameter[] newArray(int size) {
                return new VideoParameter[size];
            }
        };
    }

    /**
     * Detection feature flags, eighteen ints in all; the has methods test exact equality with 1,
     * and several flags have only raw getters without a has method.
     */
    public static class AiAlgorithm extends BaseParcelableBean {


        public boolean hasAISummary() {
            // AISummary = 1 gives true; an empty fallback section leaves it at 0, giving false.
            return AISummary == 1;
        }

        public int getAISummary() {
            return AISummary;
        }

        public void setAISummary(int AISummary) {
            this.AISummary = AISummary;
        }

        private int AISummary;

        public boolean hasAIIntelligentRecognition() {
            // Same exact-match rule for AIIntelligentRecognition.
            return AIIntelligentRecognition == 1;
        }

        public int getAIIntelligentRecognition() {
            return AIIntelligentRecognition;
        }

        public void setAIIntelligentRecognition(int AIIntelligentRecognition) {
            this.AIIntelligentRecognition = AIIntelligentRecognition;
        }

        private int AIIntelligentRecognition;

        public boolean hasSmoke() {
            return smoke == 1;
        }


        /**
         * Returns a fixed string literal regardless of the smoke value, so it can be used without
         * checking whether the feature is supported.
         */
        public String getSmokeName() {
            return "smoke";
        }

        public int getSmoke() {
            return smoke;
        }

        public void setSmoke(int smoke) {
            this.smoke = smoke;
        }

        private int smoke;

        /**
         * Fixed literal, independent of the vehicleTypeDetection flag; the AFR and LPR name
         * methods below follow the same pattern.
         */
        public String getVehicleTypeDetectionName() {
            return "vehicleTypeDetection";
        }

        public String getAFRName() {
            return "AFR";
        }

        public String getLPRName() {
            return  "LPR";
        }


        public int getOutOfArea() {
            return outOfArea;
        }

        public void setOutOfArea(int outOfArea) {
            this.outOfArea = outOfArea;
        }

        /**
         * These ten ints open the parcel layout in this declaration order, followed by nomMoter,
         * AFR, LPR, peopleCounting and personnelGathering, then smoke, AIIntelligentRecognition
         * and AISummary.
         */
        private int outOfArea;
        private int wanderingDetection;
        private int outOfBoundsDetection;
        private int humanoidDetection;
        private int goodsMoving;
        private int areaInvasion;
        private int motionDetection;
        private int abnormalSound;
        private int goodsLeftBehind;
        private int vehicleTypeDetection;

        public int getWanderingDetection() {
            return wanderingDetection;
        }

        public void setWanderingDetection(int wanderingDetection) {
            this.wanderingDetection = wanderingDetection;
        }

        public int getOutOfBoundsDetection() {
            return outOfBoundsDetection;
        }

        public void setOutOfBoundsDetection(int outOfBoundsDetection) {
            this.outOfBoundsDetection = outOfBoundsDetection;
        }

        public int getHumanoidDetection() {
            return humanoidDetection;
        }

        public void setHumanoidDetection(int humanoidDetection) {
            this.humanoidDetection = humanoidDetection;
        }

        public boolean hasHumanoidDetection() {
            // Exact match on 1 for humanoidDetection; no has method exists for wanderingDetection,
            // outOfBoundsDetection, goodsMoving, areaInvasion, abnormalSound or goodsLeftBehind,
            // which callers read raw.
            return humanoidDetection == 1;
        }

        public int getGoodsMoving() {
            return goodsMoving;
        }

        public void setGoodsMoving(int goodsMoving) {
            this.goodsMoving = goodsMoving;
        }

        public int getAreaInvasion() {
            return areaInvasion;
        }

        public void setAreaInvasion(int areaInvasion) {
            this.areaInvasion = areaInvasion;
        }

        public int getMotionDetection() {
            return motionDetection;
        }

        public void setMotionDetection(int motionDetection) {
            this.motionDetection = motionDetection;
        }

        public boolean hasMotionDetection() {
            // motionDetection = 1 gives true, any other value false, the same rule as
            // hasHumanoidDetection.
            return motionDetection == 1;
        }


        public int getAbnormalSound() {
            return abnormalSound;
        }

        public void setAbnormalSound(int abnormalSound) {
            this.abnormalSound = abnormalSound;
        }

        public int getGoodsLeftBehind() {
            return goodsLeftBehind;
        }

        public void setGoodsLeftBehind(int goodsLeftBehind) {
            this.goodsLeftBehind = goodsLeftBehind;
        }

        public int getVehicleTypeDetection() {
            return vehicleTypeDetection;
        }

        public boolean hasVehicleTypeDetection() {
            // Exact match on 1, so vehicleTypeDetection = 2 reads as unsupported even though it is
            // non-zero.
            return vehicleTypeDetection == 1;
        }

        public void setVehicleTypeDetection(int vehicleTypeDetection) {
            this.vehicleTypeDetection = vehicleTypeDetection;
        }

        public int getNomMoter() {
            return nomMoter;
        }


        /**
         * Tests nomMoter against 1 exactly; the field is declared further down with AFR and LPR.
         */
        public boolean hasNomMoter() {
            return nomMoter == 1;
        }
        public void setNomMoter(int nomMoter) {
            this.nomMoter = nomMoter;
        }

        public int getAFR() {
            return AFR;
        }

        public boolean hasAFR() {
            // AFR = 1 gives true; any other value gives false.
            return AFR == 1;
        }
        public void setAFR(int AFR) {
            this.AFR = AFR;
        }

        public int getLPR() {
            return LPR;
        }
        public boolean hasLPR() {
            // LPR = 1 gives true, otherwise false; peopleCounting and personnelGathering have no
            // matching has methods.
            return LPR == 1;
        }

        public void setLPR(int LPR) {
            this.LPR = LPR;
        }

        public int getPeopleCounting() {
            return peopleCounting;
        }

        public void setPeopleCounting(int peopleCounting) {
            this.peopleCounting = peopleCounting;
        }

        public int getPersonnelGathering() {
            return personnelGathering;
        }

        public void setPersonnelGathering(int personnelGathering) {
            this.personnelGathering = personnelGathering;
        }

        /**
         * Declared after their accessors; in the parcel they occupy slots eleven to fifteen, after
         * vehicleTypeDetection.
         */
        private int nomMoter;
        private int AFR;
        private int LPR;
        private int peopleCounting;
        private int personnelGathering;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes all eighteen flags in a fixed sequence, which differs from declaration order
            // because smoke, AIIntelligentRecognition and AISummary come last; the Parcel
            // constructor must mirror it, since smoke is written sixteenth and must be read
            // sixteenth.
            dest.writeInt(this.outOfArea);
            dest.writeInt(this.wanderingDetection);
            dest.writeInt(this.outOfBoundsDetection);
            dest.writeInt(this.humanoidDetection);
            dest.writeInt(this.goodsMoving);
            dest.writeInt(this.areaInvasion);
            dest.writeInt(this.motionDetection);
            dest.writeInt(this.abnormalSound);
            dest.writeInt(this.goodsLeftBehind);
            dest.writeInt(this.vehicleTypeDetection);
            dest.writeInt(this.nomMoter);
            dest.writeInt(this.AFR);
            dest.writeInt(this.LPR);
            dest.writeInt(this.peopleCounting);
            dest.writeInt(this.personnelGathering);
            dest.writeInt(this.smoke);
            dest.writeInt(this.AIIntelligentRecognition);
            dest.writeInt(this.AISummary);
        }

        public AiAlgorithm() {
        }

        /**
         * Reads the same eighteen ints in the same sequence as writeToParcel; inserting a read
         * anywhere but the end without a matching write would shift every later flag by one slot.
         */
        protected AiAlgorithm(Parcel in) {
            this.outOfArea = in.readInt();
            this.wanderingDetection = in.readInt();
            this.outOfBoundsDetection = in.readInt();
            this.humanoidDetection = in.readInt();
            this.goodsMoving = in.readInt();
            this.areaInvasion = in.readInt();
            this.motionDetection = in.readInt();
            this.abnormalSound = in.readInt();
            this.goodsLeftBehind = in.readInt();
            this.vehicleTypeDetection = in.readInt();
            this.nomMoter = in.readInt();
            this.AFR = in.readInt();
            this.LPR = in.readInt();
            this.peopleCounting = in.readInt();
            this.personnelGathering = in.readInt();
            // smoke is read sixteenth, AIIntelligentRecognition seventeenth and AISummary
            // eighteenth, matching the tail of writeToParcel.
            this.smoke = in.readInt();
            this.AIIntelligentRecognition = in.readInt();
            this.AISummary = in.readInt();
        }

        public static final Parcelable.Creator<AiAlgorithm> CREATOR = new Parcelable.Creator<AiAlgorithm>() {
            @Override
            public AiAlgorithm createFromParcel(Parcel source) {
                return new AiAlgorithm(source);
            }

            @Override
            public AiAlgorithm[] newArray(int size) {
                return new AiAlgorithm[size];
            }
        };
    }

    /**
     * White light lamp section with one flag tested against 1.
     */
    public static class WhiteLightLamp extends BaseParcelableBean {

        private int whiteLightLamp;

        public boolean hasWhiteLightLamp() {
            // whiteLightLamp = 1 gives true; 0, the value in an empty fallback, gives false.
            return whiteLightLamp == 1;
        }

        public int getWhiteLightLamp() {
            return whiteLightLamp;
        }

        public void setWhiteLightLamp(int whiteLightLamp) {
            this.whiteLightLamp = whiteLightLamp;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.whiteLightLamp);
        }

        public WhiteLightLamp() {
        }

        protected WhiteLightLamp(Parcel in) {
            this.whiteLightLamp = in.readInt();
        }

        public static final Parcelable.Creator<WhiteLightLamp> CREATOR = new Parcelable.Creator<WhiteLightLamp>() {
            @Override
            public WhiteLightLamp createFromParcel(Parcel source) {
                return new WhiteLightLamp(source);
            }

            @Override
            public WhiteLightLamp[] newArray(int size) {
                return new WhiteLightLamp[size];
            }
        };
    }

    /**
     * Network setup methods stored as raw ints with no has methods; callers compare the values
     * themselves.
     */
    public static class DistributionNetwork extends BaseParcelableBean {

        private int soundWave;
        private int wired;

        public int getSoundWave() {
            return soundWave;
        }

        public void setSoundWave(int soundWave) {
            this.soundWave = soundWave;
        }

        public int getWired() {
            return wired;
        }

        public void setWired(int wired) {
            this.wired = wired;
        }

        public int getQRCode() {
            return QRCode;
        }

        public void setQRCode(int QRCode) {
            this.QRCode = QRCode;
        }

        public int getLAN() {
            return LAN;
        }

        public void setLAN(int LAN) {
            this.LAN = LAN;
        }

        public int getAP() {
            return AP;
        }

        public void setAP(int AP) {
            this.AP = AP;
        }

        /**
         * Declared after their accessors; the parcel order is soundWave, wired, QRCode, LAN, AP.
         */
        private int QRCode;
        private int LAN;
        private int AP;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Five ints in a fixed order, read back identically by the Parcel constructor.
            dest.writeInt(this.soundWave);
            dest.writeInt(this.wired);
            dest.writeInt(this.QRCode);
            dest.writeInt(this.LAN);
            dest.writeInt(this.AP);
        }

        public DistributionNetwork() {
        }

        protected DistributionNetwork(Parcel in) {
            this.soundWave = in.readInt();
            this.wired = in.readInt();
            this.QRCode = in.readInt();
            this.LAN = in.readInt();
            this.AP = in.readInt();
        }

        public static final Parcelable.Creator<DistributionNetwork> CREATOR = new Parcelable.Creator<DistributionNetwork>() {
            @Override
            public DistributionNetwork createFromParcel(Parcel source) {
                return new DistributionNetwork(source);
            }

            @Override
            public DistributionNetwork[] newArray(int size) {
                return new DistributionNetwork[size];
            }
        };
    }

    /**
     * Speaker section with volume and soundDrive as raw ints and no has checks.
     */
    public static class Trumpet extends BaseParcelableBean {

        private int volume;
        private int soundDrive;

        public int getVolume() {
            return volume;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }

        public int getSoundDrive() {
            return soundDrive;
        }

        public void setSoundDrive(int soundDrive) {
            this.soundDrive = soundDrive;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // volume first, soundDrive second, in both the write here and the read in the
            // constructor below.
            dest.writeInt(this.volume);
            dest.writeInt(this.soundDrive);
        }

        public Trumpet() {
        }

        protected Trumpet(Parcel in) {
            this.volume = in.readInt();
            this.soundDrive = in.readInt();
        }

        public static final Parcelable.Creator<Trumpet> CREATOR = new Parcelable.Creator<Trumpet>() {
            @Override
            public Trumpet createFromParcel(Parcel source) {
                return new Trumpet(source);
            }

            @Override
            public Trumpet[] newArray(int size) {
                return new Trumpet[size];
            }
        };
    }

    /**
     * Image settings: pixel dimensions are plain numbers, while the remaining nine ints are flags
     * tested by exact equality with 1.
     */
    public static class ImageConfiguration extends BaseParcelableBean {

        /**
         * pixelWidth and pixelHigh have no has methods, since they are read as raw sizes rather
         * than on or off flags.
         */
        private int pixelWidth;
        private int pixelHigh;
        private int WDR;
        private int lum;
        private int contrast;
        private int saturation;
        private int sharpness;
        private int ThreeDnr;
        private int FlipV;
        private int FlipH;

        public int getPixelWidth() {
            return pixelWidth;
        }

        public void setPixelWidth(int pixelWidth) {
            this.pixelWidth = pixelWidth;
        }

        public int getPixelHigh() {
            return pixelHigh;
        }

        public void setPixelHigh(int pixelHigh) {
            this.pixelHigh = pixelHigh;
        }

        public boolean hasWDR() {
            // WDR = 1 gives true; any other value, including larger positives, gives false.
            return WDR == 1;
        }

        public int getWDR() {
            return WDR;
        }

        public void setWDR(int WDR) {
            this.WDR = WDR;
        }

        public boolean hasLum() {
            return lum == 1;
        }

        public int getLum() {
            return lum;
        }

        public void setLum(int lum) {
            this.lum = lum;
        }

        public boolean hasContrast() {
            return contrast == 1;
        }

        public int getContrast() {
            return contrast;
        }

        public void setContrast(int contrast) {
            this.contrast = contrast;
        }

        public boolean hasSaturation() {
            return saturation == 1;
        }

        public int getSaturation() {
            return saturation;
        }

        public void setSaturation(int saturation) {
            this.saturation = saturation;
        }

        public boolean hasSharpness() {
            return sharpness == 1;
        }

        public int getSharpness() {
            return sharpness;
        }

        public void setSharpness(int sharpness) {
            this.sharpness = sharpness;
        }

        public boolean hasThreeDnr() {
            // ThreeDnr is tested the same way as the other image flags, an exact match on 1.
            return ThreeDnr == 1;
        }

        public int getThreeDnr() {
            return ThreeDnr;
        }

        public void setThreeDnr(int ThreeDnr) {
            this.ThreeDnr = ThreeDnr;
        }

        public boolean hasFlipV() {
            return FlipV == 1;
        }

        public int getFlipV() {
            return FlipV;
        }

        public void setFlipV(int FlipV) {
            this.FlipV = FlipV;
        }

        public boolean hasFlipH() {
            return FlipH == 1;
        }

        public int getFlipH() {
            return FlipH;
        }

        public void setFlipH(int FlipH) {
            this.FlipH = FlipH;
        }

        /**
         * Declared after the other settings and written and read last, eleventh in this section's
         * parcel data.
         */
        private int ResistanceToFlicker;

        public boolean hasResistanceToFlicker() {
            return ResistanceToFlicker == 1;
        }

        public int getResistanceToFlicker() {
            return ResistanceToFlicker;
        }

        public void setResistanceToFlicker(int ResistanceToFlicker) {
            this.ResistanceToFlicker = ResistanceToFlicker;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Eleven ints in declaration order, ending with ResistanceToFlicker; the constructor
            // reads the same eleven in the same order.
            dest.writeInt(this.pixelWidth);
            dest.writeInt(this.pixelHigh);
            dest.writeInt(this.WDR);
            dest.writeInt(this.lum);
            dest.writeInt(this.contrast);
            dest.writeInt(this.saturation);
            dest.writeInt(this.sharpness);
            dest.writeInt(this.ThreeDnr);
            dest.writeInt(this.FlipV);
            dest.writeInt(this.FlipH);
            dest.writeInt(this.ResistanceToFlicker);
        }

        public ImageConfiguration() {
        }

        protected ImageConfiguration(Parcel in) {
            this.pixelWidth = in.readInt();
            this.pixelHigh = in.readInt();
            this.WDR = in.readInt();
            this.lum = in.readInt();
            this.contrast = in.readInt();
            this.saturation = in.readInt();
            this.sharpness = in.readInt();
            this.ThreeDnr = in.readInt();
            this.FlipV = in.readInt();
            this.FlipH = in.readInt();
            this.ResistanceToFlicker = in.readInt();
        }

        public static final Parcelable.Creator<ImageConfiguration> CREATOR = new Parcelable.Creator<ImageConfiguration>() {
            @Override
            public ImageConfiguration createFromParcel(Parcel source) {
                return new ImageConfiguration(source);
            }

            @Override
            public ImageConfiguration[] newArray(int size) {
                return new ImageConfiguration[size];
            }
        };
    }

    /**
     * Picture-in-picture section with one flag tested against 1.
     */
    public static class Pip extends BaseParcelableBean {

        private int pip;

        public int getPip() {
            return pip;
        }

        public boolean hasPip() {
            return pip == 1;
        }

        public void setPip(int pip) {
            this.pip = pip;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.pip);
        }

        public Pip() {
        }

        protected Pip(Parcel in) {
            this.pip = in.readInt();
        }

        public static final Parcelable.Creator<Pip> CREATOR = new Parcelable.Creator<Pip>() {
            @Override
            public Pip createFromParcel(Parcel source) {
                return new Pip(source);
            }

            @Override
            public Pip[] newArray(int size) {
                return new Pip[size];
            }
        };
    }

    /**
     * Pan-tilt head capabilities; panTiltControl and automaticTracking use an exact match on 1,
     * while guardposEn and presettingBit accept any positive value.
     */
    public static class TripodHead extends BaseParcelableBean {

        private int panTiltControl;
        private int automaticTracking;
        private int positioning3D;
        private int presettingBit;
        private int headSpeed;
        private int restoration;

        public int getGuardposEn() {
            return guardposEn;
        }

        public void setGuardposEn(int guardposEn) {
            this.guardposEn = guardposEn;
        }

        public boolean hasGuardposEn() {
            // Positive test: guardposEn = 1 or 4 gives true, 0 or a negative value gives false.
            return guardposEn > 0;
        }

        /**
         * Declared after its accessors and placed last in the parcel, after restoration, even
         * though it is declared before the other accessors.
         */
        private int guardposEn;

        public int getPanTiltControl() {
            return panTiltControl;
        }

        public boolean hasPanTiltControl() {
            // panTiltControl = 1 gives true; any other value, including 2, gives false.
            return panTiltControl == 1;
        }

        public void setPanTiltControl(int panTiltControl) {
            this.panTiltControl = panTiltControl;
        }

        public int getAutomaticTracking() {
            return automaticTracking;
        }

        public boolean hasAutomaticTracking() {
            return automaticTracking == 1;
        }

        public void setAutomaticTracking(int automaticTracking) {
            this.automaticTracking = automaticTracking;
        }

        public int getPositioning3D() {
            return positioning3D;
        }

        public void setPositioning3D(int positioning3D) {
            this.positioning3D = positioning3D;
        }

        public boolean hasPresettingBit() {
            // Positive test, so presettingBit = 16 gives true; positioning3D, headSpeed and
            // restoration have only raw getters.
            return presettingBit > 0;
        }

        public int getPresettingBit() {
            return presettingBit;
        }

        public void setPresettingBit(int presettingBit) {
            this.presettingBit = presettingBit;
        }

        public int getHeadSpeed() {
            return headSpeed;
        }

        public void setHeadSpeed(int headSpeed) {
            this.headSpeed = headSpeed;
        }

        public int getRestoration() {
            return restoration;
        }

        public void setRestoration(int restoration) {
            this.restoration = restoration;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Seven ints, with guardposEn written last; the Parcel constructor reads guardposEn
            // seventh to stay aligned.
            dest.writeInt(this.panTiltControl);
            dest.writeInt(this.automaticTracking);
            dest.writeInt(this.positioning3D);
            dest.writeInt(this.presettingBit);
            dest.writeInt(this.headSpeed);
            dest.writeInt(this.restoration);
            dest.writeInt(this.guardposEn);
        }

        public TripodHead() {
        }

        protected TripodHead(Parcel in) {
            this.panTiltControl = in.readInt();
            this.automaticTracking = in.readInt();
            this.positioning3D = in.readInt();
            this.presettingBit = in.readInt();
            this.headSpeed = in.readInt();
            this.restoration = in.readInt();
            this.guardposEn = in.readInt();
        }

        public static final Parcelable.Creator<TripodHead> CREATOR = new Parcelable.Creator<TripodHead>() {
            @Override
            public TripodHead createFromParcel(Parcel source) {
                return new TripodHead(source);
            }

            @Override
            public TripodHead[] newArray(int size) {
                return new TripodHead[size];
            }
        };
    }

    /**
     * Microphone section with one flag tested against 1.
     */
    public static class Microphone extends BaseParcelableBean {

        private int voiceCommunication;

        public int getVoiceCommunication() {
            return voiceCommunication;
        }

        public boolean hasVoiceCommunication() {
            // voiceCommunication = 1 gives true, otherwise false.
            return voiceCommunication == 1;
        }

        public void setVoiceCommunication(int voiceCommunication) {
            this.voiceCommunication = voiceCommunication;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.voiceCommunication);
        }

        public Microphone() {
        }

        protected Microphone(Parcel in) {
            this.voiceCommunication = in.readInt();
        }

        public static final Parcelable.Creator<Microphone> CREATOR = new Parcelable.Creator<Microphone>() {
            @Override
            public Microphone createFromParcel(Parcel source) {
                return new Microphone(source);
            }

            @Override
            public Microphone[] newArray(int size) {
                return new Microphone[size];
            }
        };
    }

    /**
     * Network types the device supports, three flags each tested against 1.
     */
    public static class NetworkingType extends BaseParcelableBean {

        private int G4;
        private int fixedWire;
        private int WiFi;

        public int getG4() {
            return G4;
        }

        public boolean hasG4() {
            return G4 == 1;
        }

        public void setG4(int G4) {
            this.G4 = G4;
        }

        public int getFixedWire() {
            return fixedWire;
        }

        /**
         * Exact match on fixedWire = 1; callers must use this exact method name to reach the
         * check.
         */
        public boolean hasixedWire() {
            return fixedWire == 1;
        }

        public void setFixedWire(int fixedWire) {
            this.fixedWire = fixedWire;
        }

        public int getWiFi() {
            return WiFi;
        }

        public boolean hasWiFi() {
            return WiFi == 1;
        }

        public void setWiFi(int WiFi) {
            this.WiFi = WiFi;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // G4, fixedWire, WiFi in that order on both the write and the read side.
            dest.writeInt(this.G4);
            dest.writeInt(this.fixedWire);
            dest.writeInt(this.WiFi);
        }

        public NetworkingType() {
        }

        protected NetworkingType(Parcel in) {
            this.G4 = in.readInt();
            this.fixedWire = in.readInt();
            this.WiFi = in.readInt();
        }

        public static final Parcelable.Creator<NetworkingType> CREATOR = new Parcelable.Creator<NetworkingType>() {
            @Override
            public NetworkingType createFromParcel(Parcel source) {
                return new NetworkingType(source);
            }

            @Override
            public NetworkingType[] newArray(int size) {
                return new NetworkingType[size];
            }
        };
    }

    /**
     * Data plan section with two flags; both checks use an exact match on 1.
     */
    public static class DataTopUp extends BaseParcelableBean {

        private int dataRecharge4G;
        private int cutCard;

        public boolean hasDataRecharge4G() {
            return dataRecharge4G == 1;
        }

        public int getDataRecharge4G() {
            return dataRecharge4G;
        }

        public void setDataRecharge4G(int dataRecharge4G) {
            this.dataRecharge4G = dataRecharge4G;
        }

        /**
         * Named as a display check but tests the same way as the has methods: cutCard = 1 gives
         * true, any other value false.
         */
        public boolean isShowCutCard() {
            return cutCard == 1;
        }

        public int getCutCard() {
            return cutCard;
        }

        public void setCutCard(int cutCard) {
            this.cutCard = cutCard;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // dataRecharge4G first, cutCard second, matching the Parcel constructor.
            dest.writeInt(this.dataRecharge4G);
            dest.writeInt(this.cutCard);
        }

        public DataTopUp() {
        }

        protected DataTopUp(Parcel in) {
            this.dataRecharge4G = in.readInt();
            this.cutCard = in.readInt();
        }

        public static final Parcelable.Creator<DataTopUp> CREATOR = new Parcelable.Creator<DataTopUp>() {
            @Override
            public DataTopUp createFromParcel(Parcel source) {
                return new DataTopUp(source);
            }

            @Override
            public DataTopUp[] newArray(int size) {
                return new DataTopUp[size];
            }
        };
    }


    /**
     * Device control section with a single dormancy flag; the outer getter for it returns null
     * rather than an empty section when unset.
     */
    public static class DeviceControl extends BaseParcelableBean {


        private int dormancy;

        /**
         * The public no-arg constructor is declared before the accessors here; it leaves dormancy
         * at 0, so hasDormancy is false.
         */
        public DeviceControl() {
        }

        public int getDormancy() {
            return dormancy;
        }

        public boolean hasDormancy() {
            // dormancy = 1 gives true, any other value false.
            return dormancy == 1;
        }

        public void setDormancy(int dormancy) {
            this.dormancy = dormancy;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.dormancy);
        }

        protected DeviceControl(Parcel in) {
            this.dormancy = in.readInt();
        }

        public static final Parcelable.Creator<DeviceControl> CREATOR = new Parcelable.Creator<DeviceControl>() {
            @Override
            public DeviceControl createFromParcel(Parcel source) {
                return new DeviceControl(source);
            }

            @Override
            public DeviceControl[] newArray(int size) {
                return new DeviceControl[size];
            }
        };
    }

    /**
     * SD card recording features, six ints in all; each check is an exact match on 1.
     */
    public static class SdCard extends BaseParcelableBean {

        private int sdCard;
        private int activityOnlyRecording;
        private int customVideo;
        private int allDayContinuousVideo;
        private int videoSearch;

        /**
         * Named as a display check but follows the exact-match rule: SDPercentage = 1 gives true,
         * anything else false.
         */
        public boolean showSDPercentage() {
            return SDPercentage == 1;
        }

        public int getSDPercentage() {
            return SDPercentage;
        }

        public void setSDPercentage(int SDPercentage) {
            this.SDPercentage = SDPercentage;
        }

        /**
         * Declared after its accessors and written and read last, sixth in this section's parcel
         * data.
         */
        private int SDPercentage;

        public int getSdCard() {
            return sdCard;
        }

        public boolean hasSdCard() {
            // sdCard = 1 gives true; an empty fallback from the outer getter gives false.
            return sdCard == 1;
        }

        public void setSdCard(int sdCard) {
            this.sdCard = sdCard;
        }

        public int getActivityOnlyRecording() {
            return activityOnlyRecording;
        }

        public boolean hasActivityOnlyRecording() {
            return activityOnlyRecording == 1;
        }

        public void setActivityOnlyRecording(int activityOnlyRecording) {
            this.activityOnlyRecording = activityOnlyRecording;
        }

        public int getCustomVideo() {
            return customVideo;
        }

        public boolean hasCustomVideo() {
            return customVideo == 1;
        }

        public void setCustomVideo(int customVideo) {
            this.customVideo = customVideo;
        }

        public int getAllDayContinuousVideo() {
            return allDayContinuousVideo;
        }

        public boolean hasAllDayContinuousVideo() {
            return allDayContinuousVideo == 1;
        }

        public void setAllDayContinuousVideo(int allDayContinuousVideo) {
            this.allDayContinuousVideo = allDayContinuousVideo;
        }

        public int getVideoSearch() {
            return videoSearch;
        }

        public boolean hasVideoSearch() {
            return videoSearch == 1;
        }

        public void setVideoSearch(int videoSearch) {
            this.videoSearch = videoSearch;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Five ints in declaration order followed by SDPercentage; the constructor reads the
            // same six in the same order.
            dest.writeInt(this.sdCard);
            dest.writeInt(this.activityOnlyRecording);
            dest.writeInt(this.customVideo);
            dest.writeInt(this.allDayContinuousVideo);
            dest.writeInt(this.videoSearch);
            dest.writeInt(this.SDPercentage);
        }

        public SdCard() {
        }

        protected SdCard(Parcel in) {
            this.sdCard = in.readInt();
            this.activityOnlyRecording = in.readInt();
            this.customVideo = in.readInt();
            this.allDayContinuousVideo = in.readInt();
            this.videoSearch = in.readInt();
            this.SDPercentage = in.readInt();
        }

        public static final Parcelable.Creator<SdCard> CREATOR = new Parcelable.Creator<SdCard>() {
            @Override
            public SdCard createFromParcel(Parcel source) {
                return new SdCard(source);
            }

            @Override
            public SdCard[] newArray(int size) {
                return new SdCard[size];
            }
        };
    }

    /**
     * Live video section with liveVideo and voltage; only voltage has a has method.
     */
    public static class LiveVideo extends BaseParcelableBean {

        /**
         * Raw value with no has check, so callers interpret it themselves.
         */
        public int getLiveVideo() {
            return liveVideo;
        }

        public void setLiveVideo(int liveVideo) {
            this.liveVideo = liveVideo;
        }

        public int getVoltage() {
            return voltage;
        }

        public boolean hasVoltage() {
            // voltage = 1 gives true; any other value, including 0 from an empty fallback, gives
            // false.
            return voltage == 1;
        }

        public void setVoltage(int voltage) {
            this.voltage = voltage;
        }


        private int liveVideo;
        private int voltage;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // liveVideo first, voltage second, read back in the same order below.
            dest.writeInt(this.liveVideo);
            dest.writeInt(this.voltage);
        }

        public LiveVideo() {
        }

        protected LiveVideo(Parcel in) {
            this.liveVideo = in.readInt();
            this.voltage = in.readInt();
        }

        public static final Parcelable.Creator<LiveVideo> CREATOR = new Parcelable.Creator<LiveVideo>() {
            @Override
            public LiveVideo createFromParcel(Parcel source) {
                return new LiveVideo(source);
            }

            @Override
            public LiveVideo[] newArray(int size) {
                return new LiveVideo[size];
            }
        };

    }

    /**
     * Night viewing section with a single timingNight flag; the outer getter returns null when
     * this section is unset, so check for null before calling hasTimeNight.
     */
    public static class NightViewing extends BaseParcelableBean {
        /**
         * True only when timingNight equals 1; the method name differs slightly from the field and
         * getter names, so search for it by this exact spelling.
         */
        public boolean hasTimeNight() {
            return timingNight == 1;
        }

        public int getTimingNight() {
            return timingNight;
        }

        public void setTimingNight(int timingNight) {
            this.timingNight = timingNight;
        }

        private int timingNight;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Single int payload, matched by one readInt in the Parcel constructor below.
            dest.writeInt(this.timingNight);
        }

        public NightViewing() {
        }

        protected NightViewing(Parcel in) {
            this.timingNight = in.readInt();
        }

        public static final Parcelable.Creator<NightViewing> CREATOR = new Parcelable.Creator<NightViewing>() {
            @Override
            public NightViewing createFromParcel(Parcel source) {
                return new NightViewing(source);
            }

            @Override
            public NightViewing[] newArray(int size) {
                return new NightViewing[size];
            }
        };

    }

}
