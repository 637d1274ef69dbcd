/*
 * The push registration of this phone for the user.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseRequest;

/**
 * All five fields are strings that start null and are passed through as set.
 */
public class UpDataUserPushInfoBean extends BaseRequest {

    private String userUuid;
    /**
     * regId is not checked for null or empty before being sent.
     */
    private String regId;
    private String alias;
    /**
     * tags is a single string, so the caller combines several tags into it.
     */
    private String tags;
    /**
     * phonePlatform is a free string rather than a fixed set of values, so the caller picks the
     * exact text.
     */
    private String phonePlatform;

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getPhonePlatform() {
        return phonePlatform;
    }

    public void setPhonePlatform(String phonePlatform) {
        this.phonePlatform = phonePlatform;
    }
}
