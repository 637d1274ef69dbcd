/* Stand-in for the Douyin OpenSDK (com.bytedance.sdk.open.aweme.share.Share): share request and its answer. */
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public final class Share {

    public static final int TYPE_SHARE_RESP = 4;

    public static class Request extends BaseReq {
        public MediaContent mMediaContent;
    }

    public static class Response extends BaseResp {
        public int subErrorCode;

        @Override
        public int getType() {
            return TYPE_SHARE_RESP;
        }
    }
}
