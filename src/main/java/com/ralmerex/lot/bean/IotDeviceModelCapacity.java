/*
 * Describes what one device model can do as a set of int fields, one per feature, plus the model's
 * UUID and a camera count. Every field is written only through its setter and read back unchanged
 * through its getter. Some features also have a has* method that turns the raw int into a boolean
 * by comparing it with Open. Callers can therefore ask either for the stored code or for a yes/no
 * answer. Zoom alone is tested with a greater-than-zero rule instead of equality, so its has*
 * answer follows a different rule from the other flags.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class IotDeviceModelCapacity extends BaseResponse {
    /**
     * The single value that the has* checks treat as enabled, and the comparison is exact: a flag
     * of 1 gives true, while 0, 2 or -1 all give false. Fields that were never set stay at the int
     * default 0 and so read as not enabled.
     */
    public static final int Open = 1;

    /**
     * Held as a count rather than a flag. No method compares it with Open, so a value of 2 comes
     * back from its getter as 2.
     */
    private int numberOfCameras;
    private int whiteLightSupplement;
    private int nightVision;
    private int vehicleDetection;
    private int motorVehicleDetection;
    private int lpr;
    private int soundDetection;
    private int trumpet;
    private int intelligentDualLight;
    private int humanShapeDetection;
    private int faceDetection;
    private int objectTracking;
    private int humanTracking;
    private int motionDetection;
    private int infraredLampLighting;
    private int doubleFlow;
    private int volumeAdjustment;
    private int ulp;
    private int osdLiteralSettings;
    private int osdLogoSet;
    private int sensor;
    /**
     * The only String field; it stays null until setModelUuid is called, while every int field
     * defaults to 0.
     */
    private String modelUuid;
    private int uploadTheLog;
    private int cloudStorage;
    private int voiceIntercom;
    private int bidirectionalVideoCall;
    private int pbp;
    private int pip;
    private int ptz;
    private int zoom;

    public int getNightVision() {
        return nightVision;
    }

    public void setNightVision(int nightVision) {
        this.nightVision = nightVision;
    }

    public int getBidirectionalVideoCall() {
        return bidirectionalVideoCall;
    }

    /**
     * True only when the stored code equals Open exactly; the raw code is still available from the
     * getter for callers that need other values.
     */
    public boolean hasBidirectionalVideoCall() {
        return bidirectionalVideoCall == Open;
    }

    public void setBidirectionalVideoCall(int bidirectionalVideoCall) {
        this.bidirectionalVideoCall = bidirectionalVideoCall;
    }

    public int getCloudStorage() {
        return cloudStorage;
    }

    public boolean hasCloudStorage() {
        return cloudStorage == Open;
    }

    public void setCloudStorage(int cloudStorage) {
        this.cloudStorage = cloudStorage;
    }

    /**
     * Features like this one have no has* helper, so callers receive the raw int and must apply
     * the Open comparison themselves.
     */
    public int getFaceDetection() {
        return faceDetection;
    }

    public void setFaceDetection(int faceDetection) {
        this.faceDetection = faceDetection;
    }

    public int getHumanShapeDetection() {
        return humanShapeDetection;
    }

    public void setHumanShapeDetection(int humanShapeDetection) {
        this.humanShapeDetection = humanShapeDetection;
    }

    public int getHumanTracking() {
        return humanTracking;
    }

    public void setHumanTracking(int humanTracking) {
        this.humanTracking = humanTracking;
    }

    public int getInfraredLampLighting() {
        return infraredLampLighting;
    }

    public void setInfraredLampLighting(int infraredLampLighting) {
        this.infraredLampLighting = infraredLampLighting;
    }

    public int getIntelligentDualLight() {
        return intelligentDualLight;
    }

    public void setIntelligentDualLight(int intelligentDualLight) {
        this.intelligentDualLight = intelligentDualLight;
    }

    public int getLpr() {
        return lpr;
    }

    /**
     * Same exact-match rule as the other has* methods: lpr of 1 gives true, and any other value,
     * including an unset 0, gives false.
     */
    public boolean hasLpr() {
        return lpr == Open;
    }

    public void setLpr(int lpr) {
        this.lpr = lpr;
    }

    public String getModelUuid() {
        return modelUuid;
    }

    public void setModelUuid(String modelUuid) {
        this.modelUuid = modelUuid;
    }

    public int getMotionDetection() {
        return motionDetection;
    }

    public void setMotionDetection(int motionDetection) {
        this.motionDetection = motionDetection;
    }

    public int getMotorVehicleDetection() {
        return motorVehicleDetection;
    }

    public void setMotorVehicleDetection(int motorVehicleDetection) {
        this.motorVehicleDetection = motorVehicleDetection;
    }

    public int getNumberOfCameras() {
        return numberOfCameras;
    }

    public void setNumberOfCameras(int numberOfCameras) {
        this.numberOfCameras = numberOfCameras;
    }

    public int getObjectTracking() {
        return objectTracking;
    }

    public void setObjectTracking(int objectTracking) {
        this.objectTracking = objectTracking;
    }

    public int getOsdLiteralSettings() {
        return osdLiteralSettings;
    }

    public void setOsdLiteralSettings(int osdLiteralSettings) {
        this.osdLiteralSettings = osdLiteralSettings;
    }

    public int getOsdLogoSet() {
        return osdLogoSet;
    }

    public void setOsdLogoSet(int osdLogoSet) {
        this.osdLogoSet = osdLogoSet;
    }

    public int getPbp() {
        return pbp;
    }

    public void setPbp(int pbp) {
        this.pbp = pbp;
    }

    public int getPip() {
        return pip;
    }

    public boolean hasPip() {
        return pip == Open;
    }

    public void setPip(int pip) {
        this.pip = pip;
    }

    public int getPtz() {
        return ptz;
    }

    /**
     * Exact match against Open, so a ptz of 2 reads as false here, even though hasZoom would treat
     * 2 as true for its own field.
     */
    public boolean hasPtz() {
        return ptz == Open;
    }

    public void setPtz(int ptz) {
        this.ptz = ptz;
    }

    public int getSensor() {
        return sensor;
    }

    public boolean hasSensor() {
        return sensor == Open;
    }

    public void setSensor(int sensor) {
        this.sensor = sensor;
    }

    public int getSoundDetection() {
        return soundDetection;
    }

    public void setSoundDetection(int soundDetection) {
        this.soundDetection = soundDetection;
    }

    public int getTrumpet() {
        return trumpet;
    }

    public void setTrumpet(int trumpet) {
        this.trumpet = trumpet;
    }

    public int getUlp() {
        return ulp;
    }

    public void setUlp(int ulp) {
        this.ulp = ulp;
    }

    public int getUploadTheLog() {
        return uploadTheLog;
    }

    public void setUploadTheLog(int uploadTheLog) {
        this.uploadTheLog = uploadTheLog;
    }

    public int getVehicleDetection() {
        return vehicleDetection;
    }

    public boolean hasVehicleDetection() {
        return vehicleDetection == Open;
    }

    public void setVehicleDetection(int vehicleDetection) {
        this.vehicleDetection = vehicleDetection;
    }

    public int getVoiceIntercom() {
        return voiceIntercom;
    }

    public boolean hasVoiceIntercom() {
        return voiceIntercom == Open;
    }

    public void setVoiceIntercom(int voiceIntercom) {
        this.voiceIntercom = voiceIntercom;
    }

    public int getVolumeAdjustment() {
        return volumeAdjustment;
    }

    public void setVolumeAdjustment(int volumeAdjustment) {
        this.volumeAdjustment = volumeAdjustment;
    }

    public int getWhiteLightSupplement() {
        return whiteLightSupplement;
    }

    public void setWhiteLightSupplement(int whiteLightSupplement) {
        this.whiteLightSupplement = whiteLightSupplement;
    }

    public int getDoubleFlow() {
        return doubleFlow;
    }

    public void setDoubleFlow(int doubleFlow) {
        this.doubleFlow = doubleFlow;
    }

    public int getZoom() {
        return zoom;
    }

    /**
     * Unlike the other has* methods, this uses a greater-than-zero test, so any positive value
     * counts: a zoom of 1 or 4 gives true, while 0 or a negative value gives false. Switching it
     * to an Open comparison would turn a value of 4 from true to false.
     */
    public boolean hasZoom(){
        return zoom > 0;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }
}
