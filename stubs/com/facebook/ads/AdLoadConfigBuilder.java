/*
 * Stand-in for the Audience Network ad SDK, which the registries don't serve (see AudienceNetworkAds).
 */
package com.facebook.ads;

public final class AdLoadConfigBuilder<L extends AdListener> {
    private L listener;

    AdLoadConfigBuilder() {
    }

    public AdLoadConfigBuilder<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The stand-in serves no bids, so the payload isn't kept.
     */
    public AdLoadConfigBuilder<L> withBid(String bid) {
        return this;
    }

    public LoadAdConfig<L> build() {
        return new LoadAdConfig<>(listener);
    }
}
