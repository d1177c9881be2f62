/*
 * Stand-in for the Audience Network ad SDK, which the registries don't serve (see AudienceNetworkAds).
 */
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd implements Ad {
    private final AdState<RewardedVideoAdListener> state;

    public RewardedVideoAd(Context context, String placementId) {
        state = new AdState<>(this, placementId);
    }

    public AdLoadConfigBuilder<RewardedVideoAdListener> buildLoadAdConfig() {
        return new AdLoadConfigBuilder<>();
    }

    public void loadAd(LoadAdConfig<RewardedVideoAdListener> config) {
        state.load(config);
    }

    public boolean isAdLoaded() {
        return state.loaded;
    }

    @Override
    public boolean isAdInvalidated() {
        return state.invalidated;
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

    @Override
    public void destroy() {
        state.destroy();
    }
}
