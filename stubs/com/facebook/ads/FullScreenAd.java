/*
 * Stand-in for the Audience Network ad SDK, which the registries don't serve (see AudienceNetworkAds).
 */
package com.facebook.ads;

/**
 * What an interstitial and a rewarded video share: their load state and its calls.
 */
abstract class FullScreenAd<L extends AdListener> implements Ad {
    final AdState<L> state;

    FullScreenAd(String placementId) {
        state = new AdState<>(this, placementId);
    }

    public AdLoadConfigBuilder<L> buildLoadAdConfig() {
        return new AdLoadConfigBuilder<>();
    }

    public void loadAd(LoadAdConfig<L> config) {
        state.load(config);
    }

    public boolean isAdLoaded() {
        return state.loaded;
    }

    @Override
    public boolean isAdInvalidated() {
        return state.invalidated;
    }

    @Override
    public void destroy() {
        state.destroy();
    }
}
