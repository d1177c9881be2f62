/*
 * Stand-in for the Audience Network ad SDK, which the registries don't serve (see AudienceNetworkAds).
 */
package com.facebook.ads;

public final class AdLoadConfigBuilder<L extends AdListener> {
    private L listener;
    private String bid;

    AdLoadConfigBuilder() {
    }

    public AdLoadConfigBuilder<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public AdLoadConfigBuilder<L> withBid(String bid) {
        this.bid = bid;
        return this;
    }

    public LoadAdConfig<L> build() {
        return new LoadAdConfig<>(listener, bid);
    }
}
