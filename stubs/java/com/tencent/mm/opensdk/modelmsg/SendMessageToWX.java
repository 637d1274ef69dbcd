/* Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk.modelmsg.SendMessageToWX): request to share a message in a chat. */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class SendMessageToWX {

    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;

        public WXMediaMessage message;
        public int scene;
    }
}
