/*
 * Plugs into Google Mobile Ads mediation as an Adapter. It reports version numbers parsed from the
 * string that b_2.a() returns, and it reports initialization success at once. Each banner,
 * interstitial, native or rewarded load request goes to a new per-request object built from that
 * request's configuration and load callback. Every load method logs through f2.a_2.d() first, then
 * calls a single method on the new object.
 */
package com.brinerix.admobsdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.mediation.VersionInfo;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdmobCustomEventManager extends Adapter {

    final static String ADAPTER_PLAT = "admob";

    private static final AtomicBoolean initialized = new AtomicBoolean();

    @NonNull
    @Override
    public VersionInfo getSDKVersionInfo() {
        String versionString = b_2.a();
        // split takes a regular expression, so the dot is escaped; an unescaped "." would match
        // every character and leave no parts.
        String[] splits = versionString.split("\\.");

        if (splits.length >= 3) {
            int major = Integer.parseInt(splits[0]);
            int minor = Integer.parseInt(splits[1]);
            int micro = Integer.parseInt(splits[2]);
            return new VersionInfo(major, minor, micro);
        }

        // If the SDK version information couldn't be parsed, return 0.0.0.
        return new VersionInfo(0, 0, 0);
    }

    @NonNull
    @Override
    public VersionInfo getVersionInfo() {
        // The adapter version is reported as the same triple as the SDK version, so both go
        // through the same parsing and fallback.
        return getSDKVersionInfo();
    }

    @Override
    public void initialize(@NonNull Context ctx, @NonNull InitializationCompleteCallback completionCallback, @NonNull List<MediationConfiguration> mediationConfigurations) {
        f2.a_2.d().a("[BrineRixAdapter] initialize, context = " + ctx);
        // The mediation configurations are never read; success is signalled synchronously, before
        // initialize returns.
        completionCallback.onInitializationSucceeded();
    }

    @Override
    public void loadBannerAd(@NonNull MediationBannerAdConfiguration adConfiguration,
                             @NonNull MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        f2.a_2.d().a("[BrineRixAdapter] loadBannerAd");
        // A fresh a_2 is made for each request and holds this configuration and callback; this
        // method keeps no reference to it after calling b().
        a_2 adapter = new a_2(adConfiguration, callback);
        adapter.b();
    }

    @Override
    public void loadInterstitialAd(@NonNull MediationInterstitialAdConfiguration adConfiguration,
                                   @NonNull MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) {
        f2.a_2.d().a("[BrineRixAdapter] loadInterstitialAd");
        // Same pattern as banners: one e_2 per request, started with d() and not kept here.
        e_2 adapter = new e_2(adConfiguration, callback);
        adapter.d();
    }

    @Override
    public void loadNativeAd(MediationNativeAdConfiguration adConfiguration,
                             MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback) {
        f2.a_2.d().a("[BrineRixAdapter] loadNativeAd");
        // One f_2 per request, started with c() and not kept here.
        f_2 adapter = new f_2(adConfiguration, callback);
        adapter.c();
    }

    @Override
    public void loadRewardedAd(@NonNull MediationRewardedAdConfiguration adConfiguration,
                               @NonNull MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) {
        f2.a_2.d().a("[BrineRixAdapter] loadRewardedAd");
        // One g_2 per request, started with f() and not kept here.
        g_2 adapter = new g_2(adConfiguration, callback);
        adapter.f();
    }
}
