package com.dalnezo.sdk.a;

/**
 * Stand-in for the ad SDK's config, which the maker's strategy server fills and which is not here:
 * every value stays 0 unless a test sets it.
 */
public class AdConfig {
    private static final AdConfig instance = new AdConfig();
    public int exitAd;
    public int exitAdKind;
    public int gameBox;
    public int fullScreen;
    public int fullScreenEvery;
    public int bannerStrategy;
    public int insertStrategy;

    public static AdConfig a() {
        return instance;
    }

    /** Exit ad on when above 0. */
    public int b() {
        return exitAd;
    }

    /** Exit ad kind: 1 native, 2 template, 3 full-screen. */
    public int c() {
        return exitAdKind;
    }

    /** Game box: 1 on. */
    public int d() {
        return gameBox;
    }

    /** Full-screen cadence on when above 0. */
    public int e() {
        return fullScreen;
    }

    /** The full-screen video shows on every h-th interstitial. */
    public int h() {
        return fullScreenEvery;
    }

    public int j() {
        return bannerStrategy;
    }

    public int k() {
        return insertStrategy;
    }
}
