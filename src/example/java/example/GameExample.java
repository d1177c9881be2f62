/*
 * Runs as one Robolectric test that plays the game's part end to end and prints every callback. It
 * starts the game activity and registers a printing FbAdInterface. It then initializes the
 * Audience Network helper and loads and shows an interstitial and a rewarded ad from the same bid
 * payload. After each load it drains the main looper, so callbacks posted there run before
 * readiness is printed. Last, it loads a native reward ad and builds its screen from the intent
 * that showAd started on the game activity.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.fenvidor.block.puzzle.free.relax.helper.fbbid.AudienceNetworkInitializeHelper;
import com.fenvidor.block.puzzle.free.relax.helper.fbbid.FbAdInterface;
import com.pridatra.helper.ads.sdk.AdsCallback;
import com.pridatra.helper.ads.sdk.NativeAds;
import com.pridatra.helper.ads.sdk.NativeAdsActivity;
import com.pridatra.helper.ads.sdk.NativeAdsConstants;
import com.pridatra.helper.ads.sdk.R;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.UUID;

/**
 * Does the game's part, with Robolectric as the Android host: bidding ads from the payload given
 * as -Dbid, and a native reward ad for the unit id given as -Dunit. It prints what comes back.
 * Run: mvn -Pexample test -Dbid=PAYLOAD -Dunit=UNIT_ID
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    /**
     * Every printed line, callback lines included, carries the game tag, so the output can be read
     * apart from Robolectric's own logging.
     */
    private static void print(String line) {
        System.out.println("[game] " + line);
    }

    /**
     * Runs every task queued on the paused main looper; without it, callbacks posted to the main
     * thread during a load would not have run before the next print.
     */
    private static void waitForCallbacks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() {
        // Both properties default to empty, so a run without -Dbid or -Dunit still goes on;
        // NativeAdsTest expects an empty unit id to report load failure code 1.
        String bid = System.getProperty("bid", "");
        String unit = System.getProperty("unit", "");
        // setupActivity takes the activity through create, start and resume, so it has a window
        // and content view for the helpers to use.
        Activity game = Robolectric.setupActivity(UnityPlayerActivity.class);

        // Registered before any load, so every event of the loads below is printed.
        AudienceNetworkInitializeHelper.UnitySetFbAdInterface(new FbAdInterface() {
            public void OnAdLoadSuccess(String adType) { print("OnAdLoadSuccess " + adType); }
            public void OnAdLoadFailed(String adType, String msg) { print("OnAdLoadFailed " + adType + ": " + msg); }
            public void OnAdClose(String adType) { print("OnAdClose " + adType); }
            public void OnAdShow(String adType) { print("OnAdShow " + adType); }
            public void OnAdClick(String adType) { print("OnAdClick " + adType); }
            public void OnAdImp(String adType) { print("OnAdImp " + adType); }
            public void OnAdReward() { print("OnAdReward"); }
        });
        AudienceNetworkInitializeHelper.initialize(game);
        waitForCallbacks();
        // Read only after the looper has drained, so initialization has finished.
        print("bidder token: " + AudienceNetworkInitializeHelper.getToken(game));

        AudienceNetworkInitializeHelper.loadInterBid("inter_placement", bid);
        waitForCallbacks();
        // Printed after the drain, so it reflects the finished load.
        print("interstitial ready: " + AudienceNetworkInitializeHelper.isInterReady());
        // In the helper's tests, a show after a successful load reports show, impression and close
        // during this call, without any further looper drain.
        AudienceNetworkInitializeHelper.showInter();

        AudienceNetworkInitializeHelper.loadRewardBid("reward_placement", bid);
        waitForCallbacks();
        print("rewarded ready: " + AudienceNetworkInitializeHelper.isRewardReady());
        AudienceNetworkInitializeHelper.showReward();

        // A fresh random uuid keys this ad on each run.
        NativeAds nativeAds = new NativeAds(game, unit, NativeAdsConstants.NATIVE_AD_TYPE_FULL_SCREEN,
                NativeAdsConstants.TYPE_REWARD, UUID.randomUUID().toString());
        nativeAds.addCallback(new AdsCallback() {
            public void onAdLoaded() { print("native onAdLoaded"); }
            public void onAdLoadFailed(int code, String message) { print("native onAdLoadFailed " + code + ": " + message); }
            public void onShowAd() { print("native onShowAd"); }
            public void onPaidEvent(int precisionType, long valueMicros, String currencyCode) {
                print("native onPaidEvent " + precisionType + " " + valueMicros + " " + currencyCode);
            }
            public void onCloseAd() { print("native onCloseAd"); }
            public void onEarnedReward() { print("native onEarnedReward"); }
        });
        nativeAds.loadAd();
        waitForCallbacks();
        // showAd is called only after the drain, so it sees the load's outcome.
        nativeAds.showAd();

        // Null when showAd started nothing from the game activity, for example after a failed
        // load.
        Intent shown = shadowOf(game).getNextStartedActivity();
        if (shown == null) {
            print("no native ad to show");
            return;
        }
        // setup takes the native screen through create, start and resume with the started intent,
        // so its views exist.
        ActivityController<NativeAdsActivity> screen = Robolectric.buildActivity(NativeAdsActivity.class, shown).setup();
        print("native screen shows: " + ((TextView) screen.get().findViewById(R.id.tv_title)).getText());
        // Advances the main looper clock by five seconds; NativeAdsTest expects a reward ad's
        // countdown to have ended by then and its close button to be visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        screen.get().findViewById(R.id.btn_close).performClick();
        // NativeAdsTest expects onCloseAd to have been reported once this teardown ends.
        screen.pause().stop().destroy();
    }
}
