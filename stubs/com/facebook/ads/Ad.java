/*
 * Stand-in for the Audience Network ad SDK, which the registries don't serve (see AudienceNetworkAds).
 */
package com.facebook.ads;

public interface Ad {
    void destroy();

    boolean isAdInvalidated();
}
