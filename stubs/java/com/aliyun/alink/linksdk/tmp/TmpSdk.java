// Stand-in for Aliyun TMP (com.aliyun.alink.linksdk.tmp, a vendor SDK no registry serves): its cloud proxy
// exists only once connected to the Aliyun cloud, which isn't there.
package com.aliyun.alink.linksdk.tmp;

public class TmpSdk {
    /** The connected cloud proxy; null, as no cloud connection is made here. */
    public static Object getCloudProxy() {
        return null;
    }
}
