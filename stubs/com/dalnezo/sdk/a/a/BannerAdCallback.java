package com.dalnezo.sdk.a.a;

/** Stand-in for the ad SDK's template banner callback, which is not here: b() shown, b(String) error, c() closed. */
public interface BannerAdCallback {

    void a(String msg);

    void b();

    void a();

    void b(String msg);

    void c();
}
