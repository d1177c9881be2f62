/*
 * Stand-in for the Audience Network ad SDK, which the registries don't serve (see AudienceNetworkAds).
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * One ad's load state. A load reports on the main thread once it is done: loaded for a
 * placement id, an error for an empty one. Destroying the ad invalidates it.
 */
final class AdState<L extends AdListener> {
    private final Ad ad;
    private final String placementId;

    L listener;
    boolean loaded;
    boolean invalidated;

    AdState(Ad ad, String placementId) {
        this.ad = ad;
        this.placementId = placementId;
    }

    void load(LoadAdConfig<L> config) {
        listener = config.listener;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (invalidated) {
                return;
            }
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(ad, new AdError("Invalid placement id"));
                return;
            }
            loaded = true;
            listener.onAdLoaded(ad);
        });
    }

    /**
     * True once for a loaded ad: an ad is shown only once.
     */
    boolean takeForShow() {
        if (!loaded || invalidated) {
            return false;
        }
        loaded = false;
        return true;
    }

    void destroy() {
        loaded = false;
        invalidated = true;
    }
}
