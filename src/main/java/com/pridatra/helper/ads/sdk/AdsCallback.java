package com.pridatra.helper.ads.sdk;

/**
 * Native ad events, implemented by the game and handed to NativeAds.addCallback.
 */
public interface AdsCallback {
    void onAdLoaded();

    void onAdLoadFailed(int code, String message);

    /**
     * The ad's impression was recorded.
     */
    void onShowAd();

    void onPaidEvent(int precisionType, long valueMicros, String currencyCode);

    void onCloseAd();

    /**
     * A reward ad's countdown has ended.
     */
    void onEarnedReward();
}
