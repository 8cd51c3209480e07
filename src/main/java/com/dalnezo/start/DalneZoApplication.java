/*
 * Application class that installs multidex support on attach, then on creation stores itself
 * statically and initializes the ad SDK, registering itself as splash listener so the callback
 * sets a static flag.
 */
package com.dalnezo.start;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.fakerandroid.boot.FakerApp;
import com.dalnezo.Config;
import com.dalnezo.common.utils.Logger;
import com.dalnezo.sdk.b.AdManager;
import com.dalnezo.sdk.b.SdkConfig;
import com.dalnezo.sdk.b.SplashListener;

public class DalneZoApplication extends FakerApp implements SplashListener {
    private static final String TAG = "DalneZoApplication";
    /**
     * Starts false and is only set to true by onSplashEnd; nothing here resets it.
     */
    public static boolean splashEnded = false;
    private static DalneZoApplication instance;

    @Override
    public void onSplashEnd() {
        Logger.info(TAG, "onMiSplashEnd callback");
        splashEnded = true;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after the base context is attached, since multidex installation needs it.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        SdkConfig config = new SdkConfig.Builder()
                .setDebug(false)
                .setLogEnabled(true)
                .setAppId("YOUR_APP_ID")
                .setAppKey("YOUR_APP_KEY")
                .setChannel(Config.PlatformHolder.platformName)
                .build();
        // Passing this as the listener routes the SDK's splash end to onSplashEnd.
        AdManager.init(this, config, this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
