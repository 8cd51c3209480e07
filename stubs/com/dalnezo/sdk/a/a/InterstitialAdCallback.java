package com.dalnezo.sdk.a.a;

/** Stand-in for the ad SDK's template interstitial callback, which is not here: a() shown, b(String) error, c() closed. */
public interface InterstitialAdCallback {

    void a(String msg);

    void b(String msg);

    void a();

    void b();

    void c();
}
