package com.dalnezo.sdk.a.a;

/** Stand-in for the ad SDK's reward video callback, which is not here: a() shown, e() reward, d() closed, a(String) error. */
public interface RewardVideoAdCallback {

    void d();

    void a();

    void b();

    void c();

    void e();

    void a(String msg);

    void f();
}
