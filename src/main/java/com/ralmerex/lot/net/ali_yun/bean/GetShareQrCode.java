/*
 * A QR code that shares an Aliyun device.
 */
package com.ralmerex.lot.net.ali_yun.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class GetShareQrCode extends BaseResponse {

}
