/*
 * Wraps one AdMob native ad for a given unit. The constructor builds an AdLoader that routes its
 * native-ad and listener events into private handlers, then registers the object in
 * NativeAdsLoader under the caller's uuid. loadAd starts a request; on success the ad is stored
 * and the callback is told. showAd then launches NativeAdsActivity with the uuid so that screen
 * can fetch this object back from the registry. Every event is forwarded to the single callback
 * set by addCallback, behind a null check, so events that arrive before a callback is set are only
 * logged.
 */
package com.pridatra.helper.ads.sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class NativeAds extends BaseNativeAd {
    private Context mContext;
    /**
     * Holds NATIVE_AD_TYPE_FULL_SCREEN (2) or NATIVE_AD_TYPE_HALF_SCREEN (1); it picks the media
     * aspect ratio here and the layout in NativeAdsActivity.
     */
    private int mShowType;
    /**
     * Passed on to NativeAdsActivity, where TYPE_REWARD starts the reward countdown and 0 makes
     * the screen finish at once.
     */
    private int mAdType;

    private String mUnitId;
    /**
     * Key of this object in NativeAdsLoader, and the intent extra the activity uses to find it.
     */
    private String mUUID;

    private AdsCallback mCallback;

    private AdLoader mAdLoader;
    private NativeAd mNativeAd;

    public NativeAds(Context context, String unitId, int showType, int adType, String uuid) {
        mContext = context;
        mShowType = showType;
        mAdType = adType;
        mUnitId = unitId;
        mUUID = uuid;

        // getNativeAdOptions reads mShowType, so mShowType must be assigned before this builder
        // runs.
        mAdLoader = new AdLoader.Builder(mContext, unitId).forNativeAd(
                        this::onNativeAdLoaded)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        NativeAds.this.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        NativeAds.this.onAdFailedToLoad(loadAdError);
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        NativeAds.this.onAdImpression();
                    }
                }).withNativeAdOptions(getNativeAdOptions()).build();

        // Registering here means a later object built with the same uuid replaces this one in the
        // registry.
        NativeAdsLoader.getInstance().updateNativeAd(uuid, this);
    }

    private NativeAdOptions getNativeAdOptions() {
        NativeAdOptions.Builder builder = new NativeAdOptions.Builder();

        // Full screen asks for portrait media and half screen for landscape; any other value
        // leaves the builder's default ratio.
        if (mShowType == NativeAdsConstants.NATIVE_AD_TYPE_FULL_SCREEN) {
            Log.i(NativeAdsConstants.TAG, "full screen");
            builder.setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT);
        } else if (mShowType == NativeAdsConstants.NATIVE_AD_TYPE_HALF_SCREEN) {
            builder.setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE);
        }
        return builder.build();
    }

    private void onAdClosed() {
        Log.i(NativeAdsConstants.TAG, "native ad closed");
        if (mCallback != null) {
            mCallback.onCloseAd();
        }
    }

    private void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.i(NativeAdsConstants.TAG, "native ad load failed:" + loadAdError.getMessage());

        if (mCallback != null) {
            mCallback.onAdLoadFailed(loadAdError.getCode(), loadAdError.getMessage());
        }
    }

    private void onAdImpression() {
        Log.i(NativeAdsConstants.TAG, "native ad show");
        if (mCallback != null) {
            mCallback.onShowAd();
        }
    }

    private void onAdRevenue(AdValue value) {
        Log.i(NativeAdsConstants.TAG, "native ad paid:" + value.getValueMicros());

        if (mCallback != null) {
            mCallback.onPaidEvent(value.getPrecisionType(), value.getValueMicros(), value.getCurrencyCode());
        }
    }

    private void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        Log.i(NativeAdsConstants.TAG, "native ad loaded");
        mNativeAd = nativeAd;
        // The paid-event listener can only be attached once an ad object exists, so revenue is
        // reported per loaded ad.
        mNativeAd.setOnPaidEventListener(this::onAdRevenue);

        if (mCallback != null) {
            mCallback.onAdLoaded();
        }
    }

    /**
     * Only one callback is held; a second call replaces the first.
     */
    public void addCallback(AdsCallback callback) {
        mCallback = callback;
    }

    /**
     * Destroys the ad but keeps the registry entry and callback, unlike destroyAd; the activity's
     * close button calls this.
     */
    @Override
    public void closeAd() {
        if (mNativeAd != null) {
            mNativeAd.destroy();
            mNativeAd = null;
        }
    }

    public void destroyAd() {
        if (mNativeAd != null) {
            mNativeAd.destroy();
            mNativeAd = null;
        }

        // After this call the activity can no longer find this object by its uuid.
        NativeAdsLoader.getInstance().removeNativeAd(mUUID);
        mCallback = null;
    }

    @Override
    public AdsCallback getAdsCallback() {
        return mCallback;
    }

    /**
     * Returns an empty string rather than null when no ad is loaded or the response has no info.
     */
    public String getMediationAdapterClassName() {
        if (mNativeAd != null && mNativeAd.getResponseInfo() != null) {
            return mNativeAd.getResponseInfo().getMediationAdapterClassName();
        }

        return "";
    }

    @Override
    public NativeAd getNativeAd() {
        return mNativeAd;
    }

    @Override
    public int getShowType() {
        return mShowType;
    }

    public String getUnitId() {
        return mUnitId;
    }

    public boolean isAdLoaded() {
        return mNativeAd != null;
    }

    public void loadAd() {
        Log.i(NativeAdsConstants.TAG, "load ad:" + mUnitId);
        mAdLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Does nothing unless an ad is loaded. FLAG_ACTIVITY_NEW_TASK lets mContext be a non-activity
     * context. The activity receives only the uuid and ad type, and looks the ad up in the
     * registry.
     */
    public void showAd() {
        if (!isAdLoaded()) {
            return;
        }

        Intent intent = new Intent(mContext, NativeAdsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(NativeAdsConstants.EXTRA_AD_UUID, mUUID);
        intent.putExtra(NativeAdsConstants.EXTRA_AD_TYPE, mAdType);
        mContext.startActivity(intent);
    }
}
