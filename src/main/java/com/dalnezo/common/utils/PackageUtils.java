package com.dalnezo.common.utils;

import android.content.Context;
import android.widget.Toast;

public class PackageUtils {
    private static final String TAG = "PackageUtils";

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** No analytics service is named, so the event goes to the log. */
    public static void onEvent(Context context, String eventId, String value) {
        Logger.info(TAG, "event " + eventId + "=" + value);
    }
}
