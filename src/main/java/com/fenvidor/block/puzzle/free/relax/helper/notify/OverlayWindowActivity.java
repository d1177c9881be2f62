/*
 * Shows a full-width popup anchored to the top of the screen that promotes a reward and sends the
 * player into the game. onCreate derives a time-of-day period from the NOTI_HOUR extra, loads the
 * persisted FullNotiData counters and calls showOverDrawWindow. onNewIntent calls
 * showOverDrawWindow again with the new intent but keeps the period from onCreate.
 * showOverDrawWindow picks either a reward message or one of three stock texts, and sets eventArg
 * and arg, which the go button later uses for analytics and for Utils.StartGameActivity. Window
 * sizing is split across onAttachedToWindow, which offsets the content below the status bar or
 * cutout, and onGlobalLayout, which sizes the window once.
 */
package com.fenvidor.block.puzzle.free.relax.helper.notify;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvidor.block.puzzle.free.relax.helper.FirebaseManager;
import com.fenvidor.block.puzzle.free.relax.helper.R;
import com.fenvidor.block.puzzle.free.relax.helper.utils.SharedPreferencesUtils;
import com.fenvidor.block.puzzle.free.relax.helper.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Random;

public class OverlayWindowActivity extends FragmentActivity implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * 0 for morning, 1 for noon, 2 otherwise; set only in onCreate, and it picks the background
     * image and the fallback analytics letter.
     */
    private int period = 0;
    /**
     * Reward message chosen in showOverDrawWindow, or null when the stock texts are shown.
     */
    private MsgInfoBase msgInfo = null;
    private String eventArg = null;
    /**
     * Passed to Utils.StartGameActivity on click; stays 0 unless a reward message with id 29, 30
     * or 31 is shown.
     */
    private int arg = 0;

    public static final String KEY_FULL_NOTI_DATA = "full_noti_data";
    private FullNotiData fullNotiData;

    /**
     * Reads the counters as JSON from shared preferences; when nothing is stored, a fresh
     * FullNotiData is saved first so the next read finds it.
     */
    private FullNotiData GetFullNotiData(){
        String data = SharedPreferencesUtils.getInstance(this).get(KEY_FULL_NOTI_DATA,"");
        Gson gson = new GsonBuilder().setDateFormat("MMM dd, yyyy HH:mm:ss").create();
        if(TextUtils.isEmpty(data)){
            FullNotiData fullNotiData = new FullNotiData();
            SharedPreferencesUtils.getInstance(this).save(KEY_FULL_NOTI_DATA,gson.toJson(fullNotiData));
            return fullNotiData;
        }

        return gson.fromJson(data, FullNotiData.class);
    }

    /**
     * Logs the click, resets the stored counters via RestData, launches the game with arg, logs
     * entry and closes the popup, in that order.
     */
    private void OnBtnClick(View view){
        FirebaseManager.getInstance(this).logEvent("click_FullscreenPush","args",eventArg);
        if (fullNotiData != null) {
            fullNotiData.RestData(this);
        }
        Utils.StartGameActivity(this, arg);
        FirebaseManager.getInstance(this).logEvent("enter_FullscreenPush","args",eventArg);
        finish();
    }

    /**
     * Prefers the cutout's top safe inset on API 28+ when it is positive; with no root insets (as
     * before the view is attached), no cutout or a zero inset, the status bar height is used.
     */
    private int getTopSafe(){
        int top = getStatusBarHeight();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            WindowInsets insets = getWindow().getDecorView().getRootWindowInsets();
            if(insets != null){
                DisplayCutout dc = insets.getDisplayCutout();
                if(dc != null){
                    int safe = dc.getSafeInsetTop();
                    Log.i("[NOTI_LOG]", "safe:" +safe);
                    if (safe > 0){
                        return safe;
                    }
                }
            }
        }

        return top;
    }
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; 0 is returned when the
        // resource is absent.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    View contentView;
    @Override
    public void onAttachedToWindow() {
        Window window = getWindow();

        if (window != null) {
            // 全面屏适配代码
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // 新添加的属性layoutInDisplayCutoutMode，页面的内容可延伸到刘海区域
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(lp);
            }

            // Lay the content out behind the status bar
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // contentView is assigned in onCreate, so the margin is only set once setContentView has
        // run; it keeps the popup clear of the status bar or notch.
        if(contentView != null){
            int top = getTopSafe();
            Log.i("[NOTI_LOG]","top:" + top);

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)contentView.getLayoutParams();
            params.topMargin = top;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int hour = getIntent().getIntExtra(NOTI_HOUR,0);
        if (NotificationUtils.isMorning(hour)) {
            period = 0;
        } else if (NotificationUtils.isNoon(hour)) {
            period = 1;
        } else {
            period = 2;
        }
        Log.i("[NOTI_LOG]","full noti hour:" + hour + " period:" +period);

        setContentView(R.layout.activity_overlay_window_layout);

        Window window = getWindow();
        // Touches outside the popup's bounds go to the windows behind it instead of being consumed
        // here.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        contentView = findViewById(R.id.layout_overlay_window);
        // Window sizing waits for the first layout pass; see onGlobalLayout.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);

        WindowManager.LayoutParams wlp = window.getAttributes();
        // Anchors the popup window to the top center of the screen.
        wlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        window.setAttributes(wlp);

        fullNotiData = GetFullNotiData();
        showOverDrawWindow();
    }

    @Override
    public void onGlobalLayout() {
        if(contentView == null){
            return;
        }

        Window window = getWindow();
        // Full width and only as tall as the content; the listener then removes itself so this
        // runs on the first layout only.
        window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Store the new intent so later getIntent() calls see its extras.
        setIntent(intent);
        // Rebuilds the popup for the new intent; period is not recomputed, so the background from
        // onCreate stays.
        showOverDrawWindow();
    }

    public static final String NOTI_MSG = "NOTI_MSG";
    public static final String NOTI_HOUR = "NOTI_HOUR";

    /**
     * Rounds to the nearest pixel: density 2.75 and 10 dp give 27.5 + 0.5 = 28.
     */
    public int dp2px(int value){
        float density = getResources().getDisplayMetrics().density;
        return (int)(density * value + 0.5f);
    }

    private void showOverDrawWindow(){
        // Reset so a repeat call from onNewIntent does not keep the previous reward or click
        // argument.
        msgInfo = null;
        eventArg = null;
        arg = 0;
        LottieAnimationView rewardAnim = findViewById(R.id.reward_anim);
        ImageView overImg = findViewById(R.id.iv_over_img);
        TextView contentText = findViewById(R.id.tv_over_content);
        TextView goText = findViewById(R.id.go_text);

        if(fullNotiData != null){
            // The count is incremented before the check, so it includes this display.
            fullNotiData.AddPushCount(this);

            Log.i("[NOTI_LOG]","full push count:" + fullNotiData.pushCount);
            // A reward is tried only once pushes exceed clicks by more than two and the play level
            // is at least 3: 5 pushes and 2 clicks give 3 > 2, while 4 and 2 do not.
            if (fullNotiData.pushCount - fullNotiData.clickCount > 2 && NotificationUtils.GetPlayLevel(this) >= 3) {
                int reward = fullNotiData.rewardId;
                Log.i("[NOTI_LOG]","try show full gift: push count=" + fullNotiData.pushCount + " click count=" + fullNotiData.clickCount + " reward:" + reward);
                // rewardId 1 to 3 selects list entries 28 to 30; any other value leaves msgInfo
                // null so the stock texts below are used.
                switch (reward){
                    case 1: msgInfo = NotificationHelper.getInstance(this).newMsgInfos.get(28);break;
                    case 2: msgInfo = NotificationHelper.getInstance(this).newMsgInfos.get(29);break;
                    case 3: msgInfo = NotificationHelper.getInstance(this).newMsgInfos.get(30);break;
                }

                // Advanced whenever the threshold is met, even if no message was selected.
                fullNotiData.AddRewardId(this);
            }
        }

        if (msgInfo != null) {
            Log.i("[NOTI_LOG]","msg id:" + msgInfo.id);
            goText.setText(msgInfo.title);
            contentText.setText(msgInfo.content);
            // Only ids 29 to 31 set eventArg, arg and the animation; for any other id they keep
            // their reset values.
            switch (msgInfo.id) {
                case 29:
                    eventArg = "7";
                    arg = 1;
                    rewardAnim.setAnimation(R.raw.box_anim);
                    break;
                case 30:
                    eventArg = "8";
                    arg = 2;
                    rewardAnim.setAnimation(R.raw.bee_anim);
                    break;
                case 31:
                    eventArg = "9";
                    arg = 3;
                    rewardAnim.setAnimation(R.raw.search_anim);
                    break;
            }
        } else {
            // A random stock text 0 to 2, unless the intent carries a non-negative NOTI_MSG index,
            // which takes precedence.
            int index = new Random().nextInt(3);
            int hourIndex = getIntent().getIntExtra(NOTI_MSG, -1);
            if (hourIndex >= 0) {
                index = hourIndex;
            }
            int contentId = 0, actionId = 0;
            switch (index) {
                case 0:
                    contentId = R.string.coin_reward;
                    actionId = R.string.claim_now;
                    rewardAnim.setAnimation(R.raw.box_anim);
                    break;
                case 1:
                    contentId = R.string.bee_reward;
                    actionId = R.string.get_bee;
                    rewardAnim.setAnimation(R.raw.bee_anim);
                    break;
                case 2:
                    contentId = R.string.fly_reward;
                    actionId = R.string.enjoy_now;
                    rewardAnim.setAnimation(R.raw.butterfly_anim);
                    break;
            }

            contentText.setText(contentId);
            goText.setText(actionId);
            Log.i("[NOTI_LOG]","normal full screen noti:" + index);
        }

        rewardAnim.playAnimation();

        if (period == 0) {
            overImg.setImageResource(R.mipmap.bg_morning);
        } else if (period == 1) {
            overImg.setImageResource(R.mipmap.bg_noon);
        } else {
            overImg.setImageResource(R.mipmap.bg_evening);
        }

        // Listeners are set again on every show, replacing the previous ones.
        findViewById(R.id.go_btn).setOnClickListener(view -> OnBtnClick(view));
        findViewById(R.id.iv_over_close).setOnClickListener(view -> finish());

        // Stock popups and unmatched reward ids log the period letter M, N or E instead.
        if(TextUtils.isEmpty(eventArg)){
            switch (period){
                case 0:eventArg = "M";break;
                case 1:eventArg = "N";break;
                case 2:eventArg = "E";break;
            }
        }
        FirebaseManager.getInstance(this).logEvent("popup_FullscreenPush","args",eventArg);

        Log.i("[NOTI_LOG]","show full screen noti:" + period);
    }
}
