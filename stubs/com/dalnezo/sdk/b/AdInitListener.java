package com.dalnezo.sdk.b;

/** Stand-in for the ad SDK's init listener, which is not here: a() success, a(String) failure. */
public interface AdInitListener {

    void a(String msg);

    void a();
}
