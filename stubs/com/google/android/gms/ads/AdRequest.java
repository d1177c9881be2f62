/*
 * Stand-in for the Google Mobile Ads SDK, which the registries don't serve (see AdLoader).
 */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
