/*
 * Stand-in for the Google Mobile Ads SDK, which the registries don't serve (see ads.AdLoader).
 */
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/**
 * A placeholder ad: its headline names the unit, its media has the requested orientation.
 */
public class NativeAd {
    private final String adUnitId;
    private final MediaContent mediaContent;
    private final AdListener adListener;
    private OnPaidEventListener paidEventListener;

    public NativeAd(String adUnitId, int mediaAspectRatio, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
        float ratio = 1f;
        if (mediaAspectRatio == NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT) {
            ratio = 9f / 16f;
        } else if (mediaAspectRatio == NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE) {
            ratio = 16f / 9f;
        }
        mediaContent = new MediaContent(ratio);
    }

    public String getHeadline() {
        // Gives fixed placeholder text built from the unit id, unlike the Mobile Ads SDK, where
        // the headline, body and call to action are the served ad's own assets.
        return "Test ad for " + adUnitId;
    }

    public String getBody() {
        return "A placeholder ad: no ad network serves this build.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return new Image() {
            @Override
            public Drawable getDrawable() {
                return new ColorDrawable(Color.rgb(255, 193, 7));
            }
        };
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo(AdLoader.class.getName());
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidEventListener = listener;
    }

    public void destroy() {
        paidEventListener = null;
    }

    /**
     * Called when the ad is bound in a NativeAdView: the impression, then what it earned.
     */
    void recordImpression() {
        adListener.onAdImpression();
        if (paidEventListener != null) {
            // Always a zero estimated value in USD, where the SDK reports what the ad actually
            // earned.
            paidEventListener.onPaidEvent(new AdValue(AdValue.PRECISION_TYPE_ESTIMATED, 0L, "USD"));
        }
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
