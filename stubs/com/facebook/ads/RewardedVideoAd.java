/*
 * Stand-in for the Audience Network ad SDK, which the registries don't serve (see AudienceNetworkAds).
 */
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends FullScreenAd<RewardedVideoAdListener> {
    public RewardedVideoAd(Context context, String placementId) {
        super(placementId);
    }

    /**
     * Plays the video at once to its end: impression, completed, closed.
     */
    public boolean show() {
        if (!state.takeForShow()) {
            return false;
        }
        state.listener.onLoggingImpression(this);
        state.listener.onRewardedVideoCompleted();
        state.listener.onRewardedVideoClosed();
        return true;
    }
}
