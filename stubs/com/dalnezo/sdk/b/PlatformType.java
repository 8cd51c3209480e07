package com.dalnezo.sdk.b;

/** Stand-in for the ad SDK's channel names, which are not here. */
public enum PlatformType {
    YM
}
