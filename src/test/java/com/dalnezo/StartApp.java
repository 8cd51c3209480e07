package com.dalnezo;

import com.dalnezo.activity.GameAdActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android would, printing its log; not one of the tests (mvn -q test -Dtest=StartApp). */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @BeforeClass
    public static void showLog() {
        ShadowLog.stream = System.out;
    }

    @Test
    public void start() {
        Robolectric.buildActivity(GameAdActivity.class).setup();
    }
}
