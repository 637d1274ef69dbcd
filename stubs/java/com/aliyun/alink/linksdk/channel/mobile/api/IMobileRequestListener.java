// Stand-in for Aliyun IoT link channel (vendor SDK, not served): the outcome of a channel request.
package com.aliyun.alink.linksdk.channel.mobile.api;

import com.aliyun.alink.linksdk.channel.core.base.AError;

public interface IMobileRequestListener {
    void onSuccess(String data);

    void onFailure(AError error);
}
