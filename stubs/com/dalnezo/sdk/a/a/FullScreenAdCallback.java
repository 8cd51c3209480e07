package com.dalnezo.sdk.a.a;

/** Stand-in for the ad SDK's full-screen video callback, which is not here: a() shown, b(String) error, d() closed. */
public interface FullScreenAdCallback {

    void b(String msg);

    void a(String msg);

    void a();

    void b();

    void c();

    void d();

    void e();
}
