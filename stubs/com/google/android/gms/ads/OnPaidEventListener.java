/*
 * Stand-in for the Google Mobile Ads SDK, which the registries don't serve (see AdLoader).
 */
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
