/*
 * Adds a single private deviceId to BaseResponse, with no accessors declared.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class RemindJsonBean extends BaseResponse {
    private String deviceId;

}
