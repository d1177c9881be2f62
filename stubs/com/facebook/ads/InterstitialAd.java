/*
 * Stand-in for the Audience Network ad SDK, which the registries don't serve (see AudienceNetworkAds).
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final AdState<InterstitialAdListener> state;

    public InterstitialAd(Context context, String placementId) {
        state = new AdState<>(this, placementId);
    }

    public AdLoadConfigBuilder<InterstitialAdListener> buildLoadAdConfig() {
        return new AdLoadConfigBuilder<>();
    }

    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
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
     * Plays the ad at once: displayed, impression, dismissed.
     */
    public boolean show() {
        if (!state.takeForShow()) {
            return false;
        }
        state.listener.onInterstitialDisplayed(this);
        state.listener.onLoggingImpression(this);
        state.listener.onInterstitialDismissed(this);
        return true;
    }

    @Override
    public void destroy() {
        state.destroy();
    }
}
