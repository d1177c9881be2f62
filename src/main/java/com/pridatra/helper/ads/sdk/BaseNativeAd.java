package com.pridatra.helper.ads.sdk;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * What NativeAdsLoader keeps under a uuid and NativeAdsActivity shows.
 */
public abstract class BaseNativeAd {
    /**
     * Releases the loaded ad once its screen is closed.
     */
    public abstract void closeAd();

    public abstract AdsCallback getAdsCallback();

    /**
     * Null until an ad has loaded.
     */
    public abstract NativeAd getNativeAd();

    /**
     * NativeAdsConstants.NATIVE_AD_TYPE_FULL_SCREEN or NATIVE_AD_TYPE_HALF_SCREEN.
     */
    public abstract int getShowType();
}
