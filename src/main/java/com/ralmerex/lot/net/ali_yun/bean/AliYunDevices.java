/*
 * The devices bound to the Aliyun account.
 */
package com.ralmerex.lot.net.ali_yun.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class AliYunDevices extends BaseResponse {

}
