/*
 * Stand-in for the Audience Network ad SDK, which the registries don't serve (see AudienceNetworkAds).
 */
package com.facebook.ads;

public final class LoadAdConfig<L extends AdListener> {
    final L listener;

    LoadAdConfig(L listener) {
        this.listener = listener;
    }
}
