/*
 * Stand-in for the Audience Network ad SDK, which the registries don't serve (see AudienceNetworkAds).
 */
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
