package com.dalnezo.sdk.b;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import com.dalnezo.sdk.a.a.BannerAdCallback;
import com.dalnezo.sdk.a.a.BannerAdListener;
import com.dalnezo.sdk.a.a.FullScreenAdCallback;
import com.dalnezo.sdk.a.a.InterstitialAdCallback;
import com.dalnezo.sdk.a.a.InterstitialAdListener;
import com.dalnezo.sdk.a.a.RewardVideoAdCallback;

import java.util.List;

/**
 * Stand-in for the ad SDK (the maker's, not served): no network and no ad views. A kind is ready
 * once its load had a pos id; a show uses it up and fires the callbacks in the order a user who
 * watches the ad to its end would cause; a show with nothing ready fires the error callback later,
 * on the main thread, as a network's answer arrives.
 * Every load, show and close is logged with its kind and pos id.
 */
public class AdManager {
    static final int BANNER = 0;
    static final int INTERSTITIAL = 1;
    static final int FULL_SCREEN = 2;
    static final int REWARD = 3;
    private static final String[] KINDS = {"banner", "interstitial", "full-screen video", "reward video"};
    private static final String TAG = "AdManager";
    /** Set only by tests: the network then answers every load and native show with no fill. */
    public static boolean noFill;
    private static Context context;
    private static final boolean[] ready = new boolean[4];
    private static BannerAdCallback shownBanner;
    private static BannerAdListener nativeBanner;
    private static List<String> nativeBannerPosIds;
    private static boolean nativeBannerShown;
    private static InterstitialAdListener nativeInterstitial;
    private static List<String> nativeInterstitialPosIds;

    public static void init(Context context, SdkConfig config, SplashListener listener) {
        AdManager.context = context;
        Log.i(TAG, "init app " + config.appId + ", channel " + config.channel);
        // No splash ad is shown here, so the splash ends at once.
        listener.onSplashEnd();
    }

    public static void a(Activity activity, AdParam param, AdInitListener listener) {
        if (context == null) {
            listener.a("init was not called");
        } else {
            Log.i(TAG, "ads initialised");
            listener.a();
        }
    }

    private static void load(int kind, AdParam param) {
        String posId = param.posIds[kind];
        ready[kind] = !noFill && !TextUtils.isEmpty(posId);
        Log.i(TAG, "load " + KINDS[kind] + " " + posId + (ready[kind] ? "" : ": no fill"));
    }

    private static boolean show(int kind, AdParam param) {
        boolean shown = ready[kind];
        ready[kind] = false;
        Log.i(TAG, (shown ? "show " : "nothing to show: ") + KINDS[kind] + " " + param.posIds[kind]);
        return shown;
    }

    private static boolean showNative(String kind, List<String> posIds) {
        boolean shown = !noFill && !posIds.isEmpty();
        Log.i(TAG, (shown ? "show native " : "nothing to show: native ") + kind + " " + posIds);
        return shown;
    }

    private static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static void a(Activity activity, AdParam param) {
        load(BANNER, param);
    }

    public static void b(Activity activity, AdParam param) {
        load(INTERSTITIAL, param);
    }

    public static void c(Activity activity, AdParam param) {
        load(FULL_SCREEN, param);
    }

    public static void d(Activity activity, AdParam param) {
        load(REWARD, param);
    }

    /** The template banner stays until d(Activity) closes it. */
    public static void a(Activity activity, AdParam param, BannerAdCallback callback) {
        if (show(BANNER, param)) {
            shownBanner = callback;
            callback.b();
        } else {
            later(() -> callback.b("no fill"));
        }
    }

    public static void a(Activity activity, AdParam param, InterstitialAdCallback callback) {
        if (show(INTERSTITIAL, param)) {
            callback.a();
            callback.c();
        } else {
            later(() -> callback.b("no fill"));
        }
    }

    public static void a(Activity activity, AdParam param, FullScreenAdCallback callback) {
        if (show(FULL_SCREEN, param)) {
            callback.a();
            callback.d();
        } else {
            later(() -> callback.b("no fill"));
        }
    }

    public static void a(Activity activity, AdParam param, RewardVideoAdCallback callback) {
        if (show(REWARD, param)) {
            callback.a();
            callback.e();
            callback.d();
        } else {
            later(() -> callback.a("no fill"));
        }
    }

    public static void a(Activity activity, AdParam param, BannerAdListener listener) {
        nativeBanner = listener;
        nativeBannerPosIds = param.nativeBannerPosIds;
    }

    public static void a(Activity activity, AdParam param, InterstitialAdListener listener) {
        nativeInterstitial = listener;
        nativeInterstitialPosIds = param.nativeInterstitialPosIds;
    }

    /** Shows the native banner, which stays until d(Activity) closes it. */
    public static void a(Activity activity) {
        BannerAdListener listener = nativeBanner;
        if (listener == null) {
            return;
        }
        if (showNative("banner", nativeBannerPosIds)) {
            nativeBannerShown = true;
            listener.a();
        } else {
            later(() -> listener.a(-1, "no fill"));
        }
    }

    /** Shows the native interstitial. */
    public static void b(Activity activity) {
        InterstitialAdListener listener = nativeInterstitial;
        if (listener == null) {
            return;
        }
        if (showNative("interstitial", nativeInterstitialPosIds)) {
            listener.a();
            listener.b();
        } else {
            later(() -> listener.a(-1, "no fill"));
        }
    }

    /** Closes the banner that shows. */
    public static void d(Activity activity) {
        if (shownBanner != null) {
            BannerAdCallback closed = shownBanner;
            shownBanner = null;
            Log.i(TAG, "close banner");
            closed.c();
        }
        if (nativeBannerShown) {
            nativeBannerShown = false;
            Log.i(TAG, "close native banner");
            nativeBanner.b();
        }
    }

    /** Ends the game. */
    public static void e(Activity activity) {
        Log.i(TAG, "exit game");
        activity.finish();
    }

    public static void a(int milliseconds) {
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(milliseconds);
    }

    public static void a(Context context) {
        Log.i(TAG, "resume");
    }

    public static void b(Context context) {
        Log.i(TAG, "pause");
    }

    public static void c(Context context) {
        Log.i(TAG, "destroy");
    }
}
