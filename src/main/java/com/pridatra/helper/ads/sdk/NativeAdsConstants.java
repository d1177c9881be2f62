/*
 * Holds the log tag, the intent extra keys and two integer code sets: show type picks the layout
 * and media ratio, and ad type decides whether a reward countdown runs.
 */
package com.pridatra.helper.ads.sdk;

public class NativeAdsConstants {
    public final static String TAG = "[native_ad]";

    //full-screen half-screen
    public final static int NATIVE_AD_TYPE_FULL_SCREEN = 2;
    public final static int NATIVE_AD_TYPE_HALF_SCREEN = 1;

    //extra-data
    public final static String EXTRA_AD_UUID = "uuid_id";
    public final static String EXTRA_AD_TYPE = "ad_type";

    //ad-type
    public final static int TYPE_INTERSTITIAL = 1;
    /**
     * Both code sets use 1 and 2, so a show type and an ad type can share a value; the activity
     * treats 0 as missing.
     */
    public final static int TYPE_REWARD = 2;
}
