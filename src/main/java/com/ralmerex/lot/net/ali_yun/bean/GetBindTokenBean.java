/*
 * A binding token from Aliyun for pairing.
 */
package com.ralmerex.lot.net.ali_yun.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class GetBindTokenBean extends BaseResponse {

}
