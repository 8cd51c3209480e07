package com.dalnezo.sdk.a.a;

/** Stand-in for the ad SDK's native banner listener, which is not here: a() shown, a(int, String) error, b() closed. */
public interface BannerAdListener {

    void a(int code, String msg);

    void a();

    void b();

    void c();
}
