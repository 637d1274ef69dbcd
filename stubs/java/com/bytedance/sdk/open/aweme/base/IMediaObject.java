/* Stand-in for the Douyin OpenSDK (com.bytedance.sdk.open.aweme.base.IMediaObject): what a share carries. */
package com.bytedance.sdk.open.aweme.base;

public interface IMediaObject {
}
