/*
 * Process-wide registry mapping a uuid to its native ad wrapper. Each NativeAds constructor fills
 * it, and NativeAdsActivity reads it to find the ad it was launched to show. The nested holder
 * class creates the single instance when getInstance is first called.
 */
package com.pridatra.helper.ads.sdk;

import java.util.HashMap;

public class NativeAdsLoader {
    private HashMap<String, BaseNativeAd> mNativeAds = new HashMap<>();

    public static NativeAdsLoader getInstance() {
        return NativeAdsLoaderFactory.loader;
    }

    public BaseNativeAd getNativeAd(String uuid) {
        // Returns null for an unknown uuid.
        if (!mNativeAds.containsKey(uuid)) {
            return null;
        }
        return mNativeAds.get(uuid);
    }

    public void removeNativeAd(String uuid) {
        mNativeAds.remove(uuid);
    }

    public void updateNativeAd(String uuid, NativeAds nativeAd) {
        // put replaces any wrapper already stored under the same uuid.
        mNativeAds.put(uuid, nativeAd);
    }

    private NativeAdsLoader() {
    }
    private static class NativeAdsLoaderFactory {
        private static NativeAdsLoader loader = new NativeAdsLoader();
    }
}
