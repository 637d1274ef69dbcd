/* Stand-in for the AnyThink ad SDK (com.anythink.core.api.ATAdInfo): describes an ad handed to a callback. */
package com.anythink.core.api;

public class ATAdInfo {
}
