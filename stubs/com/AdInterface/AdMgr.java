package com.AdInterface;

import android.util.Log;

/** Stand-in for the game's receiver of the reward outcome, which is not here: logs what the game is told. */
public class AdMgr {
    private static final String TAG = "AdMgr";

    public static void AdSuccess(String id) {
        Log.i(TAG, "AdSuccess " + id);
    }

    public static void AdFail(String id) {
        Log.i(TAG, "AdFail " + id);
    }
}
