/* Stand-in for the AnyThink ad SDK (com.anythink.core.api.AdError): why an ad didn't load or show. */
package com.anythink.core.api;

public class AdError {

    /** What every load answers here: no ad network can be reached, so nothing fills. */
    public static final String NO_FILL = "no fill: no ad network is available";

    private final String desc;

    public AdError(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return "AdError: " + desc;
    }
}
