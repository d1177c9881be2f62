/*
 * Stand-in for the Google Mobile Ads SDK, which the registries don't serve (see ads.AdLoader).
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

/**
 * Shows an ad's media as a plain coloured area.
 */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }

    void setMediaContent(MediaContent mediaContent) {
        setBackgroundColor(mediaContent == null ? Color.TRANSPARENT : Color.rgb(0, 121, 107));
    }
}
