/*
 * The phone's connection as NetworkLiveData reports it: its kind and whether it reaches the
 * internet.
 */
package com.ralmerex.lot.net.net_status;

public class NetStatus {

    public enum NetType {
        WIFI, NET_2G, NET_3G, NET_4G, NET_UNKNOW, NOME
    }

    private final NetType netType;
    private final boolean hasNet;

    public NetStatus(NetType netType, boolean hasNet) {
        this.netType = netType;
        this.hasNet = hasNet;
    }

    public NetType getNetType() {
        return netType;
    }

    public boolean isHasNet() {
        return hasNet;
    }
}
