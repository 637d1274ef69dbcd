/*
 * The answer to binding a device from a shared QR code.
 */
package com.ralmerex.lot.net.ali_yun.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class PairingBySharedQrCode extends BaseResponse {

}
