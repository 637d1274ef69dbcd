/*
 * Backend result codes that screens act on. A code other than RESULT_OK arrives at the
 * callback's onError; 401 (an expired token) also makes the screen refresh the session.
 */
package com.ralmerex.lot.net;

public class ErrorCodeMessageUtil {

    public static final int RESULT_OK = 200;

    /**
     * The device is already bound to an account.
     */
    public static final int RESULT_BOUND = 6001;

    /**
     * The scanned or typed code is not a device code.
     */
    public static final int RESULT_QR_Error = 6002;
}
