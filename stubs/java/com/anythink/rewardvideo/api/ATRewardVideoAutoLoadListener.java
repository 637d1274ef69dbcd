/* Stand-in for the AnyThink ad SDK (com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener): result of the automatic loading of a placement. */
package com.anythink.rewardvideo.api;

import com.anythink.core.api.AdError;

public interface ATRewardVideoAutoLoadListener {

    void onRewardVideoAutoLoaded(String placementId);

    void onRewardVideoAutoLoadFail(String placementId, AdError error);
}
