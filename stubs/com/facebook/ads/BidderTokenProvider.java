/*
 * Stand-in for the Audience Network ad SDK, which the registries don't serve (see AudienceNetworkAds).
 */
package com.facebook.ads;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class BidderTokenProvider {
    private static final String DEVICE_ID = UUID.randomUUID().toString();

    private BidderTokenProvider() {
    }

    /**
     * An opaque token for a bid request: the app and this run's device id, Base64-encoded.
     */
    public static String getBidderToken(Context context) {
        String token = context.getPackageName() + ":" + DEVICE_ID + ":" + System.currentTimeMillis();
        return Base64.encodeToString(token.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
