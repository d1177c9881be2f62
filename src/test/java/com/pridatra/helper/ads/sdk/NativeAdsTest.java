/*
 * Drives NativeAds from loading through its full-screen or half-screen activity under Robolectric,
 * recording the callbacks as short strings in order. load builds and loads an ad, then drains the
 * main looper so load callbacks have run. show calls showAd and builds NativeAdsActivity from the
 * intent it started on the application. The cases cover the reward countdown, a recreated screen,
 * half-screen sizing, intents that lack extras or name a destroyed ad, and an empty unit id.
 */
package com.pridatra.helper.ads.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {
    private final List<String> events = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each test passes its own uuid, the key NativeAdsLoader.getNativeAd looks ads up by, so ads
     * from different tests do not collide.
     */
    private NativeAds load(String unitId, int showType, int adType, String uuid) {
        NativeAds ads = new NativeAds(app, unitId, showType, adType, uuid);
        ads.addCallback(new AdsCallback() {
            public void onAdLoaded() { events.add("loaded"); }
            public void onAdLoadFailed(int code, String message) { events.add("failed " + code); }
            public void onShowAd() { events.add("show"); }
            public void onPaidEvent(int precisionType, long valueMicros, String currencyCode) { events.add("paid " + currencyCode); }
            public void onCloseAd() { events.add("close"); }
            public void onEarnedReward() { events.add("reward"); }
        });
        ads.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        return ads;
    }

    private ActivityController<NativeAdsActivity> show(NativeAds ads) {
        ads.showAd();
        // showAd is expected to start the screen from the application it was built with, so the
        // intent is taken from there.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(NativeAdsActivity.class, intent).setup();
    }

    @Test
    public void rewardAdShowsCountsDownThenRewardsAndCloses() {
        NativeAds ads = load("unit-reward", NativeAdsConstants.NATIVE_AD_TYPE_FULL_SCREEN, NativeAdsConstants.TYPE_REWARD, "uuid-reward");
        ActivityController<NativeAdsActivity> controller = show(ads);
        NativeAdsActivity activity = controller.get();

        assertEquals(ads.getNativeAd().getHeadline(), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(ads.getNativeAd().getBody(), ((TextView) activity.findViewById(R.id.tv_desc)).getText().toString());
        View close = activity.findViewById(R.id.btn_close);
        // A reward ad hides its close button during the countdown, and back presses do not finish
        // the screen.
        assertEquals(View.GONE, close.getVisibility());
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // Loading, the impression and the paid event, in USD, are all reported before the
        // countdown ends.
        assertEquals(List.of("loaded", "show", "paid USD"), events);

        // Five seconds on the main looper clock end the countdown: the close button appears and
        // the reward is the fourth event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals("reward", events.get(3));

        close.performClick();
        assertTrue(activity.isFinishing());
        // Closing releases the ad, so the NativeAds object no longer reports it as loaded.
        assertFalse(ads.isAdLoaded());
        controller.pause().stop().destroy();
        // onCloseAd is expected as the fifth event once the screen has been destroyed.
        assertEquals("close", events.get(4));
    }

    @Test
    public void recreatedRewardScreenRewardsOnce() {
        NativeAds ads = load("unit-reward", NativeAdsConstants.NATIVE_AD_TYPE_FULL_SCREEN, NativeAdsConstants.TYPE_REWARD, "uuid-recreate");
        // Recreated mid-countdown; the reward must still be reported only once after five seconds.
        show(ads).recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, events.stream().filter("reward"::equals).count());
    }

    @Test
    public void halfScreenPanelIsSizedFromTheDesignWidth() {
        NativeAds ads = load("unit-half", NativeAdsConstants.NATIVE_AD_TYPE_HALF_SCREEN, NativeAdsConstants.TYPE_INTERSTITIAL, "uuid-half");
        NativeAdsActivity activity = show(ads).get();

        float width = activity.getResources().getDisplayMetrics().widthPixels;
        // Sizes scale from a 1080-pixel design width; for example, at a width of 1080 the scale is
        // 1, the panel is 600 high, the button 940 wide, and the media 1080 * 9 / 16 = 607.5, cut
        // to 607.
        float scale = width / 1080f;
        View media = activity.findViewById(R.id.media_view);
        assertEquals((int) (width * 9 / 16), media.getLayoutParams().height);
        FrameLayout.LayoutParams panel = (FrameLayout.LayoutParams) activity.findViewById(R.id.ll_layout).getLayoutParams();
        assertEquals((int) (600 * scale), panel.height);
        // The panel's top margin equals the media height, so the panel starts just below the media
        // view.
        assertEquals(media.getLayoutParams().height, panel.topMargin);
        LinearLayout.LayoutParams button = (LinearLayout.LayoutParams) activity.findViewById(R.id.btn_click).getLayoutParams();
        assertEquals((int) (940 * scale), button.width);
        // An interstitial shows its close button at once, with no countdown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_close).getVisibility());
    }

    @Test
    public void badIntentsAndDestroyedAdsFinishAtOnce() {
        Intent noUuid = new Intent(app, NativeAdsActivity.class).putExtra(NativeAdsConstants.EXTRA_AD_TYPE, 1);
        // With no uuid extra, the activity finishes during create.
        assertTrue(Robolectric.buildActivity(NativeAdsActivity.class, noUuid).create().get().isFinishing());

        NativeAds ads = load("unit-gone", NativeAdsConstants.NATIVE_AD_TYPE_FULL_SCREEN, NativeAdsConstants.TYPE_INTERSTITIAL, "uuid-gone");
        Intent noType = new Intent(app, NativeAdsActivity.class).putExtra(NativeAdsConstants.EXTRA_AD_UUID, "uuid-gone");
        // With no ad type extra, the activity finishes even though the uuid names a loaded ad.
        assertTrue(Robolectric.buildActivity(NativeAdsActivity.class, noType).create().get().isFinishing());

        // destroyAd removes the ad from the loader, so an intent that has both extras still
        // finishes at once.
        ads.destroyAd();
        assertNull(NativeAdsLoader.getInstance().getNativeAd("uuid-gone"));
        Intent gone = new Intent(noType).putExtra(NativeAdsConstants.EXTRA_AD_TYPE, 1);
        assertTrue(Robolectric.buildActivity(NativeAdsActivity.class, gone).create().get().isFinishing());
    }

    @Test
    public void emptyUnitIdReportsLoadFailed() {
        NativeAds ads = load("", NativeAdsConstants.NATIVE_AD_TYPE_FULL_SCREEN, NativeAdsConstants.TYPE_INTERSTITIAL, "uuid-empty");
        // An empty unit id reports a load failure with code 1 and no other events.
        assertEquals(List.of("failed 1"), events);
        assertFalse(ads.isAdLoaded());
    }
}
