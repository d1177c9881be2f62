/*
 * Stand-in for the Audience Network ad SDK (com.facebook.ads), an ad service that the registries
 * don't serve. It serves no ads: it keeps the SDK's calls and callbacks so that the helper runs.
 * Initialization and loads report on the main thread, as the SDK does; a show plays at once.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AudienceNetworkAds {
    private static Context initializedApp;

    private AudienceNetworkAds() {
    }

    public static boolean isInitialized(Context context) {
        return initializedApp != null && initializedApp == context.getApplicationContext();
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder(context);
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static final class InitResult {
        private final String message;

        InitResult(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public static final class InitSettingsBuilder {
        private final Context context;
        private InitListener listener;

        InitSettingsBuilder(Context context) {
            this.context = context.getApplicationContext();
        }

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            new Handler(Looper.getMainLooper()).post(() -> {
                initializedApp = context;
                if (listener != null) {
                    listener.onInitialized(new InitResult("Initialized for " + context.getPackageName()));
                }
            });
        }
    }
}
