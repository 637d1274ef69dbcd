/*
 * The Aliyun account the backend links to a phone number.
 */
package com.ralmerex.lot.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class AliYunUserInfoBean extends BaseResponse {

}
