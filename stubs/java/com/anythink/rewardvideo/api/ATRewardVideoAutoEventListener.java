/* Stand-in for the AnyThink ad SDK (com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener): play events of a rewarded video ad. */
package com.anythink.rewardvideo.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

public interface ATRewardVideoAutoEventListener {

    void onRewardedVideoAdPlayStart(ATAdInfo info);

    void onRewardedVideoAdPlayEnd(ATAdInfo info);

    void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo info);

    void onRewardedVideoAdPlayClicked(ATAdInfo info);

    void onRewardedVideoAdClosed(ATAdInfo info);

    void onReward(ATAdInfo info);

    void onRewardFailed(ATAdInfo info);

    void onRewardedVideoAdAgainPlayStart(ATAdInfo info);

    void onRewardedVideoAdAgainPlayEnd(ATAdInfo info);

    void onRewardedVideoAdAgainPlayFailed(AdError error, ATAdInfo info);

    void onRewardedVideoAdAgainPlayClicked(ATAdInfo info);

    void onAgainReward(ATAdInfo info);

    void onAgainRewardFailed(ATAdInfo info);

    void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo);

    void onDeeplinkCallback(ATAdInfo info, boolean isSuccess);
}
