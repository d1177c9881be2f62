/*
 * Stand-in for the Google Mobile Ads SDK, which the registries don't serve (see ads.AdLoader).
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private MediaView mediaView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setIconView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setAdvertiserView(View view) {
    }

    /**
     * Binds the ad: its media shows, and its impression and paid event are reported.
     */
    public void setNativeAd(NativeAd nativeAd) {
        if (mediaView != null) {
            mediaView.setMediaContent(nativeAd.getMediaContent());
        }
        nativeAd.recordImpression();
    }
}
