/* Stand-in for the AnyThink ad SDK (com.anythink.core.api.ATNetworkConfirmInfo): an ad network's download-confirmation details. */
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
