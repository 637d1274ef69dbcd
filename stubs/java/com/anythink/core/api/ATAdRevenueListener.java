/* Stand-in for the AnyThink ad SDK (com.anythink.core.api.ATAdRevenueListener): told when a shown ad earned revenue. */
package com.anythink.core.api;

public interface ATAdRevenueListener {

    void onAdRevenuePaid(ATAdInfo info);
}
