/* Stand-in for Umeng Push (com.umeng.message.api): hands over a vendor channel's token. */
package com.umeng.message.api;

public interface UPushThirdTokenCallback {

    void onToken(String vendorToken, String pushToken);
}
