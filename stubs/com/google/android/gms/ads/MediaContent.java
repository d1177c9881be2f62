/*
 * Stand-in for the Google Mobile Ads SDK, which the registries don't serve (see AdLoader).
 */
package com.google.android.gms.ads;

public class MediaContent {
    private final float aspectRatio;

    public MediaContent(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    /**
     * Width over height.
     */
    public float getAspectRatio() {
        return aspectRatio;
    }
}
