package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the game-center SDK, which is not here: asks for nothing and logs the call. */
public class MiCommplatform {
    private static final MiCommplatform instance = new MiCommplatform();

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void requestPermission(Activity activity) {
        Log.i("MiCommplatform", "requestPermission " + activity.getLocalClassName());
    }
}
