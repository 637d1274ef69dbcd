/* Stand-in for the AnyThink ad SDK (ATAdMultipleLoadedListener): told of each extra ad a load brings; the app only clears it. */
package com.anythink.rewardvideo.api;

public interface ATAdMultipleLoadedListener {
}
