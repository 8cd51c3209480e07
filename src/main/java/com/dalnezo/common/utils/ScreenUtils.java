package com.dalnezo.common.utils;

import android.content.Context;

public class ScreenUtils {

    /** The screen height in pixels. */
    public static float getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
