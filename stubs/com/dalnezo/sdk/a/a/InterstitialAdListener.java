package com.dalnezo.sdk.a.a;

/** Stand-in for the ad SDK's native interstitial listener, which is not here: a() shown, a(int, String) error, b() closed. */
public interface InterstitialAdListener {

    void a(int code, String msg);

    void a();

    void b();

    void c();
}
