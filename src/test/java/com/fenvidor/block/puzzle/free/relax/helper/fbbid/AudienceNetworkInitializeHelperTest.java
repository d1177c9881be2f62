/*
 * Checks the Audience Network helper's bid loading, ad showing and banner handling against the
 * game activity under Robolectric. Each FbAdInterface callback is recorded as a short string, and
 * the list is compared in order. Before each test, every static non-final field of the helper is
 * reset by reflection, so no ready flag or loaded ad carries over between tests. Loads finish
 * through tasks on the main looper, so each test drains it before checking readiness or events.
 */
package com.fenvidor.block.puzzle.free.relax.helper.fbbid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudienceNetworkInitializeHelperTest {
    private final List<String> events = new ArrayList<>();
    private Activity game;

    @Before
    public void startGame() throws Exception {
        // The helper keeps its state in static fields, which outlive one test.
        for (Field field : AudienceNetworkInitializeHelper.class.getDeclaredFields()) {
            // Final fields are skipped, because setting a static final field by reflection throws
            // IllegalAccessException.
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                field.setAccessible(true);
                // Boolean fields take false, since setting null into a primitive field throws;
                // every other field is set to null.
                field.set(null, field.getType() == boolean.class ? (Object) false : null);
            }
        }
        // Each test gets a fresh game activity, so banners added by an earlier test are not in its
        // content view.
        game = Robolectric.setupActivity(UnityPlayerActivity.class);
        AudienceNetworkInitializeHelper.UnitySetFbAdInterface(new FbAdInterface() {
            public void OnAdLoadSuccess(String adType) { events.add("OnAdLoadSuccess " + adType); }
            // The failure message is dropped, so failures compare by ad type alone.
            public void OnAdLoadFailed(String adType, String msg) { events.add("OnAdLoadFailed " + adType); }
            public void OnAdClose(String adType) { events.add("OnAdClose " + adType); }
            public void OnAdShow(String adType) { events.add("OnAdShow " + adType); }
            public void OnAdClick(String adType) { events.add("OnAdClick " + adType); }
            public void OnAdImp(String adType) { events.add("OnAdImp " + adType); }
            public void OnAdReward() { events.add("OnAdReward"); }
        });
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Initializes and drains in one step; loadRules calls initialize without draining to test a
     * load made before setup finishes.
     */
    private void initialize() {
        AudienceNetworkInitializeHelper.initialize(game);
        idle();
    }

    @Test
    public void loadsAndShowsInterstitialAndRewardedAdsFromBids() {
        initialize();
        // The bidder token is only checked for being non-empty once initialization has drained.
        assertFalse(AudienceNetworkInitializeHelper.getToken(game).isEmpty());

        AudienceNetworkInitializeHelper.loadInterBid("inter_placement", "bid-payload");
        idle();
        assertTrue(AudienceNetworkInitializeHelper.isInterReady());
        AudienceNetworkInitializeHelper.showInter();
        // No drain follows showInter, so all four interstitial events must be reported during that
        // call, in this order.
        assertEquals(List.of("OnAdLoadSuccess Interstitial", "OnAdShow Interstitial", "OnAdImp Interstitial",
                "OnAdClose Interstitial"), events);

        // Cleared, so the rewarded list is compared on its own.
        events.clear();
        AudienceNetworkInitializeHelper.loadRewardBid("reward_placement", "bid-payload");
        idle();
        AudienceNetworkInitializeHelper.showReward();
        // The rewarded sequence has no OnAdShow, and OnAdReward comes before OnAdClose.
        assertEquals(List.of("OnAdLoadSuccess Reward", "OnAdImp Reward", "OnAdReward", "OnAdClose Reward"), events);
        // Once shown, the rewarded ad is no longer ready.
        assertFalse(AudienceNetworkInitializeHelper.isRewardReady());
    }

    @Test
    public void loadRules() {
        AudienceNetworkInitializeHelper.initialize(game);
        // This load is made before initialization has drained.
        AudienceNetworkInitializeHelper.loadInterBid("inter_placement", "bid-payload");
        idle();
        assertFalse(AudienceNetworkInitializeHelper.isInterReady());
        // The early load reports nothing and is not replayed, even after the drain lets
        // initialization finish.
        assertEquals(List.of(), events);

        // An empty bid payload reports nothing, not even a failure.
        AudienceNetworkInitializeHelper.loadInterBid("inter_placement", "");
        idle();
        assertEquals(List.of(), events);

        AudienceNetworkInitializeHelper.loadInterBid("inter_placement", "bid-payload");
        AudienceNetworkInitializeHelper.loadInterBid("inter_placement", "bid-payload");
        // Two loads made back to back yield only one success event.
        idle();
        assertEquals(List.of("OnAdLoadSuccess Interstitial"), events);

        events.clear();
        AudienceNetworkInitializeHelper.loadRewardBid("", "bid-payload");
        idle();
        // The second empty-placement load still reports, so a failed load does not block later
        // ones.
        AudienceNetworkInitializeHelper.loadRewardBid("", "bid-payload");
        idle();
        assertEquals(List.of("OnAdLoadFailed Reward", "OnAdLoadFailed Reward"), events);
    }

    @Test
    public void loadsWhenTheSdkWasInitializedElsewhere() {
        // The SDK is initialized directly before the helper runs, to check that the helper still
        // loads in that case.
        AudienceNetworkAds.buildInitSettings(game).initialize();
        idle();
        initialize();
        AudienceNetworkInitializeHelper.loadInterBid("inter_placement", "bid-payload");
        idle();
        assertEquals(List.of("OnAdLoadSuccess Interstitial"), events);
    }

    @Test
    public void bannerSitsAtTheBottomOfTheContentAndShowHideSwitchIt() {
        initialize();
        AudienceNetworkInitializeHelper.loadBannerBid("banner_placement", "bid-payload");
        idle();
        assertEquals(List.of("OnAdLoadSuccess Banner"), events);

        FrameLayout content = game.findViewById(android.R.id.content);
        // The helper's banner is expected as the last child of the activity's content frame.
        View banner = content.getChildAt(content.getChildCount() - 1);
        assertTrue(banner instanceof AdView);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        // The banner stays invisible after loading until showBanner is called.
        assertEquals(View.INVISIBLE, banner.getVisibility());

        AudienceNetworkInitializeHelper.showBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        AudienceNetworkInitializeHelper.hideBanner();
        assertEquals(View.INVISIBLE, banner.getVisibility());

        AudienceNetworkInitializeHelper.destroyBanner();
        assertFalse(AudienceNetworkInitializeHelper.isBannerReady());
        // destroyBanner both clears readiness and detaches the view from the content frame.
        assertSame(null, banner.getParent());
    }

    @Test
    public void bannerLoadsAgainAfterADestroyMidLoadOrFromTheGameThread() throws Exception {
        initialize();
        AudienceNetworkInitializeHelper.loadBannerBid("banner_placement", "bid-payload");
        // Destroyed before the first load's result arrives; only one success is expected in total
        // after the second load.
        AudienceNetworkInitializeHelper.destroyBanner();
        AudienceNetworkInitializeHelper.loadBannerBid("banner_placement", "bid-payload");
        idle();
        assertEquals(List.of("OnAdLoadSuccess Banner"), events);

        FrameLayout content = game.findViewById(android.R.id.content);
        View banner = content.getChildAt(content.getChildCount() - 1);
        // Calls from a non-main thread, as the game engine makes them; the helper must post its
        // view work to the main looper.
        Thread gameThread = new Thread(() -> {
            AudienceNetworkInitializeHelper.destroyBanner();
            // showBanner with no banner loaded must not throw or report any event.
            AudienceNetworkInitializeHelper.showBanner();
            AudienceNetworkInitializeHelper.loadBannerBid("banner_placement", "bid-payload");
        });
        gameThread.start();
        // Joined before draining, so all three calls have queued their work on the main looper.
        gameThread.join();
        idle();
        assertTrue(AudienceNetworkInitializeHelper.isBannerReady());
        assertEquals(List.of("OnAdLoadSuccess Banner", "OnAdLoadSuccess Banner"), events);
        // The banner from before the thread's calls is detached; the new load adds its own view.
        assertSame(null, banner.getParent());
    }
}
