package com.dalnezo.sdk.a;

/** Stand-in for the ad SDK's strategy values, which are not here: 1, 2 and 3 in this order. */
public enum InsertStrategy {
    NATIVE_TEMPLATE, TEMPLATE_NATIVE, ROUND_ROBIN;

    public int a() {
        return ordinal() + 1;
    }
}
