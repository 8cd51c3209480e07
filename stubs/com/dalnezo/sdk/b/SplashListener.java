package com.dalnezo.sdk.b;

/** Stand-in for the ad SDK's splash listener, which is not here. */
public interface SplashListener {

    void onSplashEnd();
}
