/*
 * Stand-in for the Audience Network ad SDK, which the registries don't serve (see AudienceNetworkAds).
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends FullScreenAd<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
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
}
