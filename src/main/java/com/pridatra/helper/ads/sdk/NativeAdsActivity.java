/*
 * Shows a stored native ad on its own screen. onCreate reads the uuid and ad type from the intent,
 * looks up the BaseNativeAd in NativeAdsLoader, and picks the full- or half-screen layout from its
 * show type. It then binds the ad's assets into the NativeAdView. For reward ads it hides the
 * close button behind a five-second countdown that ends by calling onEarnedReward. Back is
 * ignored, and onDestroy cancels any countdown and sends onCloseAd.
 */
package com.pridatra.helper.ads.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdsActivity extends Activity {
    private int mAdType = 0;
    private int mShowType = 0;

    private String mUUID = "";
    private BaseNativeAd mNativeAd;
    private CountDownTimer mCountDownTimer;

    /**
     * Used only for half-screen ads: it sizes the text block from the screen width and moves it
     * below the media. Example: on a 1440px-wide screen the scale is about 1.333, so the block is
     * 800px tall and the button 1253 by 230px.
     */
    private void fixView(float wid, float height) {
        LinearLayout linearLayout = findViewById(R.id.ll_layout);

        // Scale relative to a 1080px-wide design.
        float scale = wid / 1080.0f;

        FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
        linearParams.height = (int) (600 * scale);
        // += keeps any top margin set by the layout and adds the media height to it.
        linearParams.topMargin += height;
        linearLayout.setLayoutParams(linearParams);

        TextView textView = findViewById(R.id.btn_click);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
        params.width = (int) (940 * scale);
        params.height = (int) (173 * scale);
        textView.setLayoutParams(params);
    }

    /**
     * Returns false after calling finish when the type is 0 (a missing extra defaults to 0), the
     * uuid is null or empty, or no ad is registered under it.
     */
    private boolean initParams() {
        mAdType = getIntent().getIntExtra(NativeAdsConstants.EXTRA_AD_TYPE, 0);
        mUUID = getIntent().getStringExtra(NativeAdsConstants.EXTRA_AD_UUID);

        if (mAdType == 0 || TextUtils.isEmpty(mUUID)) {
            finish();
            Log.e(NativeAdsConstants.TAG, "native show err type or unit");
            return false;
        }

        mNativeAd = NativeAdsLoader.getInstance().getNativeAd(mUUID);
        if (mNativeAd == null) {
            finish();
            Log.e(NativeAdsConstants.TAG, "no unit:" + mUUID);
            return false;
        }

        mShowType = mNativeAd.getShowType();

        return true;
    }

    private void initView() {
        NativeAd nativeAd = mNativeAd.getNativeAd();
        // The wrapper may hold no ad yet, or one already released by closeAd; then the views are
        // left unfilled.
        if (nativeAd == null) {
            return;
        }

        NativeAdView adView = findViewById(R.id.ad_view);
        MediaView mediaView =  findViewById(R.id.media_view);
        Button btnClose =  findViewById(R.id.btn_close);
        TextView tvTitle =  findViewById(R.id.tv_title);
        TextView tvDesc =  findViewById(R.id.tv_desc);
        ImageView ivIcon =  findViewById(R.id.iv_icon);
        TextView btnClick =  findViewById(R.id.btn_click);
        ImageView ivAd =  findViewById(R.id.iv_ad);
        TextView tvCount = findViewById(R.id.tv_countdown);

        tvCount.setVisibility(View.GONE);
        // The close button starts visible; startCountDown hides it again for reward ads, which is
        // why initView runs first.
        btnClose.setVisibility(View.VISIBLE);
        btnClose.setOnClickListener(v -> {
            mNativeAd.closeAd();
            finish();
        });

        tvDesc.setText(nativeAd.getBody());
        tvTitle.setText(nativeAd.getHeadline());
        btnClick.setText(nativeAd.getCallToAction());

        if (nativeAd.getIcon() == null) {
            ivIcon.setVisibility(View.GONE);
        } else {
            ivIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
        }

        if (nativeAd.getMediaContent() != null) {
            float wid = getResources().getDisplayMetrics().widthPixels;
            // Media height follows the aspect ratio across the full screen width, capped at the
            // screen height. Example: 1080px at ratio 1.91 gives about 565px. A ratio of 0.5 gives
            // 2160px, which is cut to 1920 on a 1920px-tall screen.
            float height = wid / nativeAd.getMediaContent().getAspectRatio();
            height = Math.min(height, getResources().getDisplayMetrics().heightPixels);
            Log.i(NativeAdsConstants.TAG, "wid:" + wid + " height:" + height);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mediaView.getLayoutParams();

            layoutParams.width = (int) wid;
            layoutParams.height = (int) height;
            mediaView.setLayoutParams(layoutParams);

            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

            if (mShowType == NativeAdsConstants.NATIVE_AD_TYPE_HALF_SCREEN) {
                fixView(wid, height);
            }
        }

        //set all views
        adView.setMediaView(mediaView);
        adView.setHeadlineView(tvTitle);
        adView.setBodyView(tvDesc);
        adView.setIconView(ivIcon);
        adView.setCallToActionView(btnClick);
        adView.setAdvertiserView(ivAd);

        // setNativeAd comes after every asset view is registered on the NativeAdView.
        adView.setNativeAd(mNativeAd.getNativeAd());
    }

    private void startCountDown() {
        Button btnClose = findViewById(R.id.btn_close);
        TextView textView = findViewById(R.id.tv_countdown);

        textView.setText("5");
        textView.setVisibility(View.VISIBLE);
        btnClose.setVisibility(View.GONE);

        mCountDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division, which still floors to whole seconds; adding
                // 1 makes the label count 5, 4, 3 rather than 4, 3, 2. For example, 4980ms shows
                // 5.
                int i = (int) millisUntilFinished / 1000;
                i += 1;
                textView.setText(i + "");
            }

            @Override
            public void onFinish() {
                textView.setText("0");
                textView.setVisibility(View.GONE);
                btnClose.setVisibility(View.VISIBLE);

                // The reward is granted only when the full countdown finishes, at the same moment
                // the close button appears.
                if (mNativeAd.getAdsCallback() != null) {
                    mNativeAd.getAdsCallback().onEarnedReward();
                }
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the ad is shown.
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a failed lookup finish has already been called, so no layout is set and nothing is
        // bound.
        if (!initParams()) {
            return;
        }

        Log.i(NativeAdsConstants.TAG, "show type:" + mShowType + " adtype:" + mAdType);
        if (mShowType == NativeAdsConstants.NATIVE_AD_TYPE_FULL_SCREEN) {
            setContentView(R.layout.activity_native_ads_fullscreen);
        } else {
            setContentView(R.layout.activity_native_ads_halfscreen);
        }

        initView();
        // Interstitial ads (type 1) keep the close button visible from the start; only TYPE_REWARD
        // counts down.
        if (mAdType == NativeAdsConstants.TYPE_REWARD) {
            startCountDown();
        }
    }

    @Override
    protected void onDestroy() {
        // A screen destroyed before the countdown ends grants no reward; a recreated one counts
        // again.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // This runs on each destroy once an ad was found, so a screen that is recreated also
        // reports a close.
        if (mNativeAd != null && mNativeAd.getAdsCallback() != null) {
            mNativeAd.getAdsCallback().onCloseAd();
        }

        super.onDestroy();
    }
}
