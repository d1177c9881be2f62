/*
 * Stand-in for the Audience Network ad SDK, which the registries don't serve (see AudienceNetworkAds).
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * A banner: a plain dark grey strip of the ad size's height.
 */
public class AdView extends View implements Ad {
    private final AdState<AdListener> state;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
        state = new AdState<>(this, placementId);
        setBackgroundColor(Color.DKGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (adSize.getHeight() * getResources().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), height);
    }

    public AdLoadConfigBuilder<AdListener> buildLoadAdConfig() {
        return new AdLoadConfigBuilder<>();
    }

    public void loadAd(LoadAdConfig<AdListener> config) {
        state.load(config);
    }

    @Override
    public boolean isAdInvalidated() {
        return state.invalidated;
    }

    @Override
    public void destroy() {
        state.destroy();
    }
}
