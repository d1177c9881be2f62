/*
 * Wraps the Audience Network SDK to load bid-based interstitial, rewarded and banner ads and
 * passes their events to one registered FbAdInterface. All state is static. initialize stores the
 * Activity and starts the SDK, and m_Inited gates the creation of ad objects. Each load method
 * creates its ad object lazily, refuses a second load while its loading flag is set, and hands the
 * bid payload to the SDK. The listeners clear that flag and report through the On* methods, which
 * turn the AdType into its name. Banner view work is posted to the UI thread, and show, hide and
 * destroy act on the view captured when they are called.
 */
package com.fenvidor.block.puzzle.free.relax.helper.fbbid;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BidderTokenProvider;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.fenvidor.block.puzzle.free.relax.helper.utils.Utils;

/**
 * Implements InitListener so that an instance can be handed to SDK initialization, whose
 * onInitialized callback sets the static ready flag.
 */
public class AudienceNetworkInitializeHelper implements AudienceNetworkAds.InitListener
{
    /**
     * Set by initialize. Later uses run only after m_Inited is true or an ad object exists, and
     * both of those need initialize to have run first.
     */
    private static Activity m_Context;
    private static final String m_TAG = "[FBAd_android]:";

    /**
     * Set once the SDK reports initialization or is found already initialized; nothing here resets
     * it to false.
     */
    private static boolean m_Inited = false;

    private static InterstitialAd m_InterstitialAd = null;
    /**
     * True from loadAd until onAdLoaded or onError, blocking overlapping loads; destroyInter also
     * clears it.
     */
    private static boolean m_InterIsLoading = false;
    /**
     * Built once per ad object in initInterAd and attached to every load config for that object.
     */
    private static InterstitialAdListener m_InterstitialAdListener;

    private static RewardedVideoAd m_RewardedVideoAd = null;
    private static boolean m_RewardIsLoading = false;
    private static RewardedVideoAdListener m_RewardedVideoAdListener;

    /**
     * Created with the first banner view and reused for every later view, including views created
     * after destroyBanner.
     */
    private static AdListener m_BannerAdListener = null;
    private static AdView m_BannerAdView = null;
    private static boolean m_BannerIsLoading = false;
    /**
     * The requested visibility, updated on the caller's thread before the UI task runs, so
     * repeated showBanner or hideBanner calls post only one task each.
     */
    private static boolean m_IsBannerShowing = false;
    /**
     * Full-width, wrap-height parameters pinned to the bottom, built once and reused for each new
     * banner view.
     */
    private static FrameLayout.LayoutParams m_BannerLayoutParams;
    /**
     * The Activity's android.R.id.content view, looked up once and kept as the banner's parent.
     */
    private static FrameLayout m_BannerLayout;

    /**
     * Called by loadInterBid only while m_InterstitialAd is null, so the first placement that gets
     * an object is kept until destroyInter. For example, loadInterBid("A", p) followed by
     * loadInterBid("B", p) still loads into placement A.
     */
    private static void initInterAd(String placementId)
    {
        // m_Inited is set by onInitialized, or by initialize when the SDK is already up, so before
        // then no ad object is created and loadInterBid does nothing.
        if (!m_Inited) { return; }

        m_InterstitialAd = new InterstitialAd(m_Context, placementId);

        m_InterstitialAdListener = new InterstitialAdListener()
        {
            @Override
            public void onInterstitialDisplayed(Ad ad)
            {
                Log.i(m_TAG, "Interstitial ad displayed.");
                OnAdShow(AdType.Interstitial);
            }

            @Override
            public void onInterstitialDismissed(Ad ad)
            {
                Log.i(m_TAG, "Interstitial ad dismissed.");
                OnAdClose(AdType.Interstitial);
            }

            @Override
            public void onError(Ad ad, AdError adError)
            {
                Log.e(m_TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                // The flag is cleared before forwarding, so a receiver that calls loadInterBid
                // from inside OnAdLoadFailed starts a new load instead of being rejected.
                m_InterIsLoading = false;
                OnAdLoadFailed(AdType.Interstitial, adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad)
            {
                Log.i(m_TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Cleared before OnAdLoadSuccess for the same reason, so a reload requested from
                // the callback is not blocked.
                m_InterIsLoading = false;
                OnAdLoadSuccess(AdType.Interstitial);
            }

            @Override
            public void onAdClicked(Ad ad)
            {
                Log.i(m_TAG, "Interstitial ad clicked!");
                OnAdClick(AdType.Interstitial);
            }

            @Override
            public void onLoggingImpression(Ad ad)
            {
                Log.i(m_TAG, "Interstitial ad impression logged!");
                OnAdImp(AdType.Interstitial);
            }
        };
    }

    /**
     * Same shape as initInterAd for rewarded video. The extra events are completion, which maps to
     * OnAdReward, and closing, which maps to OnAdClose.
     */
    private static void initRewardAd(String placementId)
    {
        if (!m_Inited) { return; }

        m_RewardedVideoAd = new RewardedVideoAd(m_Context, placementId);

        m_RewardedVideoAdListener = new RewardedVideoAdListener()
        {

            @Override
            public void onError(Ad ad, AdError adError)
            {
                // Cleared first, so a retry started from OnAdLoadFailed is not rejected by
                // loadRewardBid.
                m_RewardIsLoading = false;
                Log.e(m_TAG, "Rewarded video ad failed to load: " + adError.getErrorMessage());
                OnAdLoadFailed(AdType.Reward, adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad)
            {
                m_RewardIsLoading = false;
                Log.i(m_TAG, "Rewarded video ad is loaded and ready to be displayed!");
                OnAdLoadSuccess(AdType.Reward);
            }

            @Override
            public void onAdClicked(Ad ad)
            {
                Log.i(m_TAG, "Rewarded video ad clicked!");
                OnAdClick(AdType.Reward);
            }

            @Override
            public void onLoggingImpression(Ad ad)
            {
                Log.i(m_TAG, "Rewarded video ad impression logged!");
                OnAdImp(AdType.Reward);
            }

            @Override
            public void onRewardedVideoCompleted()
            {
                Log.i(m_TAG, "Rewarded video completed!");
                // Reported separately from the close at onRewardedVideoClosed, so the receiver
                // gets both a reward and a close event.
                OnAdReward();
            }

            @Override
            public void onRewardedVideoClosed()
            {
                Log.i(m_TAG, "Rewarded video ad closed!");
                OnAdClose(AdType.Reward);
            }
        };
    }

    /**
     * If the SDK was already initialized when this runs, no listener is registered and m_Inited
     * is set at once.
     */
    public static void initialize(Activity context)
    {
        // The context is stored in both branches, so it is available even when the SDK was started
        // elsewhere.
        m_Context = context;
        if (!AudienceNetworkAds.isInitialized(context))
        {
            AudienceNetworkAds
                    .buildInitSettings(context)
                    .withInitListener(new AudienceNetworkInitializeHelper())
                    .initialize();
            Log.i(m_TAG, "fb ad init");
        }
        else
        {
            m_Inited = true;
        }
    }

    /**
     * Returns the SDK bidder token for the given context, using no stored state and not checking
     * m_Inited.
     */
    public static String getToken(Activity context)
    {
        return BidderTokenProvider.getBidderToken(context);
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result)
    {
        Log.i(m_TAG, result.getMessage());
        m_Inited = true;
    }

    /**
     * True only when an object exists, has loaded and is not invalidated; showInter shows nothing
     * otherwise.
     */
    public static boolean isInterReady()
    {
        if (m_InterstitialAd == null) { return false; }

        return (m_InterstitialAd.isAdLoaded() && !m_InterstitialAd.isAdInvalidated());
    }

    public static boolean isRewardReady()
    {
        if (m_RewardedVideoAd == null) { return false; }

        return (m_RewardedVideoAd.isAdLoaded() && !m_RewardedVideoAd.isAdInvalidated());
    }

    /**
     * Unlike the other two checks, this does not test isAdLoaded, so it is true for any existing
     * banner view that is not invalidated, even while a load is still running.
     */
    public static boolean isBannerReady()
    {
        if (m_BannerAdView == null) { return false; }

        return (!m_BannerAdView.isAdInvalidated());
    }

    /**
     * The flag is cleared even when no object exists. The next loadInterBid builds a new object,
     * possibly for a different placement.
     */
    public static void destroyInter()
    {
        m_InterIsLoading = false;

        if (m_InterstitialAd != null)
        {
            m_InterstitialAd.destroy();
            m_InterstitialAd = null;
        }
    }

    /**
     * Mirrors destroyInter; the next loadRewardBid creates a new rewarded object for the placement
     * it is given.
     */
    public static void destroyReward()
    {
        m_RewardIsLoading = false;

        if (m_RewardedVideoAd != null)
        {
            m_RewardedVideoAd.destroy();
            m_RewardedVideoAd = null;
        }
    }

    public static void destroyBanner()
    {
        if (m_BannerAdView == null) { return; }
        // The view and flags are cleared at once, so later calls start a new banner; the old view
        // is removed and destroyed later on the UI thread, and its load never reports.
        final AdView bannerAdView = m_BannerAdView;
        m_BannerAdView = null;
        m_IsBannerShowing = false;
        m_BannerIsLoading = false;

        m_Context.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (m_BannerLayout != null) { m_BannerLayout.removeView(bannerAdView); }
                bannerAdView.destroy();
                Log.i(m_TAG, "destroy banner");
            }
        });
    }

    /**
     * Order of checks: create the object if needed, stop if init has not happened, stop if a load
     * is running, then stop if Utils.isNullOrEmpty rejects the payload. Because creation comes
     * first, a rejected payload can still leave an unloaded object in place.
     */
    public static void loadInterBid(String placementId, String payload)
    {
        if (m_InterstitialAd == null)
        {
            initInterAd(placementId);
        }

        // Still null here only when initInterAd returned early because m_Inited was false.
        if (m_InterstitialAd == null) { return; }
        if (m_InterIsLoading) { return; }
        if (Utils.isNullOrEmpty(payload) == true) { return; }

        // Set before loadAd, so the listener's onAdLoaded or onError is what clears it.
        m_InterIsLoading = true;
        m_InterstitialAd.loadAd(m_InterstitialAd.buildLoadAdConfig().withAdListener(m_InterstitialAdListener).withBid(payload).build());

        Log.i(m_TAG, "load inter bid");
    }

    /**
     * Same sequence as loadInterBid, using the rewarded object and its listener.
     */
    public static void loadRewardBid(String placementId, String payload)
    {
        if (m_RewardedVideoAd == null)
        {
            initRewardAd(placementId);
        }
        if (m_RewardedVideoAd == null) { return; }
        if (m_RewardIsLoading) { return; }
        if (Utils.isNullOrEmpty(payload) == true) { return; }

        m_RewardIsLoading = true;
        m_RewardedVideoAd.loadAd(m_RewardedVideoAd.buildLoadAdConfig().withAdListener(m_RewardedVideoAdListener).withBid(payload).build());
        Log.i(m_TAG, "load reward bid");
    }

    /**
     * The banner has no init helper, so m_Inited is checked here. The loading flag is set on the
     * caller's thread before any UI task runs, so calls made before that task runs are rejected. A
     * new view is assigned only inside the UI task, so until then showBanner, hideBanner and
     * destroyBanner see null and return.
     */
    public static void loadBannerBid(final String adUnit, final String payload)
    {
        if (!m_Inited) { return; }
        if (m_BannerIsLoading) { return; }
        if (Utils.isNullOrEmpty(payload) == true) { return; }

        m_BannerIsLoading = true;
        if (m_BannerAdView == null)
        {
            m_Context.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // adUnit is used only when a new view is created; loads into an existing view
                    // keep that view's unit.
                    m_BannerAdView = new AdView(m_Context, adUnit, AdSize.BANNER_HEIGHT_50);

                    if (m_BannerLayoutParams == null)
                    {
                        m_BannerLayoutParams = new FrameLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        m_BannerLayoutParams.gravity = Gravity.BOTTOM;
                    }
                    if (m_BannerLayout == null)
                    {
                        m_BannerLayout = m_Context.findViewById(android.R.id.content);
                    }
                    // The view is added hidden, as m_IsBannerShowing is false, until showBanner
                    // shows it.
                    m_BannerAdView.setVisibility(View.INVISIBLE);
                    // Each newly created view is added to the content layout here, and
                    // destroyBanner removes it again.
                    m_BannerLayout.addView(m_BannerAdView, m_BannerLayoutParams);

                    if (m_BannerAdListener == null)
                    {
                        m_BannerAdListener = new AdListener()
                        {
                            @Override
                            public void onError(Ad ad, AdError adError)
                            {
                                m_BannerIsLoading = false;
                                Log.i(m_TAG, "banner ad load failed:" + adError.getErrorMessage());
                                OnAdLoadFailed(AdType.Banner, adError.getErrorMessage());
                            }

                            @Override
                            public void onAdLoaded(Ad ad)
                            {
                                m_BannerIsLoading = false;
                                Log.i(m_TAG, "banner ad loaded.");
                                OnAdLoadSuccess(AdType.Banner);
                            }

                            @Override
                            public void onAdClicked(Ad ad)
                            {
                                OnAdClick(AdType.Banner);
                            }

                            @Override
                            public void onLoggingImpression(Ad ad)
                            {
                                Log.i(m_TAG, "banner ad imp.");
                                OnAdImp(AdType.Banner);
                            }
                        };
                    }

                    m_BannerAdView.loadAd(m_BannerAdView.buildLoadAdConfig().withAdListener(m_BannerAdListener).withBid(payload).build());
                    Log.i(m_TAG, "load banner bid");
                }
            });
        }
        else
        {
            // This branch, too, calls loadAd on the UI thread.
            final AdView bannerAdView = m_BannerAdView;
            m_Context.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // m_BannerAdListener is non-null here, since it was set in the UI task that
                    // created this view, which ran before this one.
                    bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(m_BannerAdListener).withBid(payload).build());
                    Log.i(m_TAG, "load banner bid");
                }
            });
        }
    }

    /**
     * No event is sent when the ad is not ready; the call simply does nothing.
     */
    public static void showInter()
    {
        if (!isInterReady())
        {
            return;
        }
        m_InterstitialAd.show();
    }

    /**
     * Same as showInter, gated by isRewardReady.
     */
    public static void showReward()
    {
        if (!isRewardReady())
        {
            return;
        }
        m_RewardedVideoAd.show();
    }

    public static void showBanner()
    {
        // Without a view, for example before the creating UI task has run, the request is dropped
        // rather than remembered.
        if (m_BannerAdView == null) { return; }
        if (m_IsBannerShowing) { return; }
        m_IsBannerShowing = true;
        // Taken now, since a later destroyBanner clears the field before this task runs.
        final AdView bannerAdView = m_BannerAdView;

        m_Context.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                bannerAdView.setVisibility(View.VISIBLE);
                Log.i(m_TAG, "show banner");
            }
        });
    }

    public static void hideBanner()
    {
        // The same guards as showBanner, reversed: only a view currently marked as showing is
        // hidden.
        if (m_BannerAdView == null) { return; }
        if (!m_IsBannerShowing) { return; }
        m_IsBannerShowing = false;
        // Taken now, since a later destroyBanner clears the field before this task runs.
        final AdView bannerAdView = m_BannerAdView;

        m_Context.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                bannerAdView.setVisibility(View.INVISIBLE);
                Log.i(m_TAG, "hide banner");
            }
        });
    }




    /////////////////////////////////////FOR UNITY//////////////////////////////////////////////
    private static FbAdInterface m_FbAdInterface = null;
    /**
     * Replaces any earlier receiver; passing null stops all forwarding, because every On* method
     * returns early when it is null.
     */
    public static void UnitySetFbAdInterface(FbAdInterface fbAdInterface)
    {
        m_FbAdInterface = fbAdInterface;
        Log.i(m_TAG, "set unity interface");
    }

    /**
     * Each On* method drops the event when no receiver is set and otherwise passes adType.name();
     * for example, AdType.Reward becomes "Reward".
     */
    public static void OnAdLoadSuccess(AdType adType)
    {
        if (m_FbAdInterface == null) { return; }
        m_FbAdInterface.OnAdLoadSuccess(adType.name());
    }

    public static void OnAdLoadFailed(AdType adType, String msg)
    {
        if (m_FbAdInterface == null) { return; }
        m_FbAdInterface.OnAdLoadFailed(adType.name(), msg);
    }

    public static void OnAdClose(AdType adType)
    {
        if (m_FbAdInterface == null) { return; }
        m_FbAdInterface.OnAdClose(adType.name());
    }

    public static void OnAdShow(AdType adType)
    {
        if (m_FbAdInterface == null) { return; }
        m_FbAdInterface.OnAdShow(adType.name());
    }

    public static void OnAdClick(AdType adType)
    {
        if (m_FbAdInterface == null) { return; }
        m_FbAdInterface.OnAdClick(adType.name());
    }

    public static void OnAdImp(AdType adType)
    {
        if (m_FbAdInterface == null) { return; }
        m_FbAdInterface.OnAdImp(adType.name());
    }

    /**
     * Carries no ad type; only the rewarded-video listener calls it, when the video completes.
     */
    public static void OnAdReward()
    {
        if (m_FbAdInterface == null) { return; }
        m_FbAdInterface.OnAdReward();
    }
}
