/*
 * Robolectric tests that drive GameAdActivity as the game engine would, then read results back
 * from the log through logged(), since the AdManager used here logs each load, show and close.
 * Tests set fields on the one AdConfig instance to pick strategies and cadences. No-fill errors
 * arrive through answer(), which runs the callbacks AdManager posts to the main looper, so a check
 * on a no-fill path must come after it. setUp clears the kept close times and tearDown zeroes the
 * config and noFill, because all of them are static and live for the whole process.
 */
package com.dalnezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalnezo.common.utils.SharedStore;
import com.dalnezo.common.utils.protocol.PrivacyPolicyActivity;
import com.dalnezo.sdk.a.AdConfig;
import com.dalnezo.sdk.b.AdManager;
import com.dalnezo.start.DalneZoApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The game engine's calls into GameAdActivity. Its counters are static and outlive each test, so
 * every check holds whichever test ran first.
 */
@RunWith(RobolectricTestRunner.class)
public class GameAdActivityTest {
    /**
     * AdConfig.a() gives one shared instance, so setting its fields here changes what every caller
     * reads next.
     */
    private final AdConfig config = AdConfig.a();
    private GameAdActivity activity;

    @Before
    public void setUp() {
        // Both close times go back to 0, as in a fresh process, so a close in an earlier test
        // cannot hold back a show in this one.
        SharedStore.getInstance().putLong("banner_close_time_millis", 0);
        SharedStore.getInstance().putLong("interstitial_close_time_millis", 0);
    }

    @After
    public void tearDown() {
        // Left set, noFill or any config field would change the paths later tests take.
        AdManager.noFill = false;
        config.exitAd = config.exitAdKind = config.gameBox = config.fullScreen = config.fullScreenEvery = 0;
        config.bannerStrategy = config.insertStrategy = 0;
    }

    private GameAdActivity start() {
        // setup() runs create, start and resume, so the activity has already asked for its ads
        // when this returns.
        return activity = Robolectric.buildActivity(GameAdActivity.class).setup().get();
    }

    /** How many log lines so far contain part. */
    private static int logged(String part) {
        // Counts every matching line since the test began, so asserts after further calls expect
        // running totals. Matching is by substring, yet "show banner" is not contained in "show
        // native banner", so template and native shows are counted apart.
        return (int) ShadowLog.getLogs().stream().filter(item -> item.msg.contains(part)).count();
    }

    /** Runs what the ad network answers later. */
    private static void answer() {
        // idle() also runs tasks posted while it runs, so a chain of error callbacks that each
        // post the next plays out in one call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void repeat(int times, Runnable call) {
        for (int i = 0; i < times; i++) {
            call.run();
        }
    }

    @Test
    public void appStartEndsSplashAndInitialisesSdk() {
        // Needs no start(): Robolectric creates the application before each test, and its SDK init
        // runs then.
        assertTrue(RuntimeEnvironment.getApplication() instanceof DalneZoApplication);
        assertTrue(DalneZoApplication.splashEnded);
        assertEquals(1, logged("channel YM"));
    }

    @Test
    public void activityStartUsesCutoutAndLoadsAds() {
        start();
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        // No show is called; this load comes from the activity start alone.
        assertEquals(1, logged("load reward video 73bf62835095fb1ef127e3d08e3cd12f"));
    }

    @Test
    public void bannerShowsThenWaitsThirtySecondsAfterClose() {
        start().showBannerAd();
        assertEquals(1, logged("show banner"));
        activity.closeBannerAd();
        assertTrue(SharedStore.getInstance().getLong("banner_close_time_millis") > 0);
        // The close just stored a recent time, so this show is skipped and the count stays at 1.
        activity.showBannerAd();
        assertEquals(1, logged("show banner"));
    }

    @Test
    public void bannerStrategies() {
        start();
        config.bannerStrategy = 1;
        activity.showBannerAd();
        assertEquals(1, logged("show native banner"));
        config.bannerStrategy = 2;
        activity.showBannerAd();
        assertEquals(1, logged("show banner"));
        // 4 is none of the three strategy values; the final totals show it adds no show of either
        // kind.
        config.bannerStrategy = 4;
        activity.showBannerAd();
        // Round robin alternates, so two calls add one native and one template banner, taking both
        // counts to 2.
        config.bannerStrategy = 3;
        repeat(2, activity::showBannerAd);
        assertEquals(2, logged("show native banner"));
        assertEquals(2, logged("show banner"));
    }

    @Test
    public void interstitialShowsFullScreenVideoAtItsCadence() {
        start();
        // With full screen on and every set to 2, two calls split into one full-screen video and
        // one template interstitial.
        config.fullScreen = 1;
        config.fullScreenEvery = 2;
        config.insertStrategy = 2;
        repeat(2, activity::showInterstitialAd);
        assertEquals(1, logged("show full-screen video"));
        assertEquals(1, logged("show interstitial"));
        // The totals of 2 and 4 below mean these four calls give one full-screen video and three
        // interstitials.
        config.fullScreenEvery = 0;
        repeat(4, activity::showInterstitialAd);
        assertEquals(2, logged("show full-screen video"));
        assertEquals(4, logged("show interstitial"));
    }

    @Test
    public void insertStrategies() {
        start();
        // Under strategy 0, eight calls log only one template interstitial in all.
        repeat(4, activity::showInterstitialAd);
        assertEquals(1, logged("show interstitial"));
        repeat(4, activity::showInterstitialAd);
        assertEquals(1, logged("show interstitial"));
        // 1 shows native, 2 shows the template and 3 alternates, so the two round-robin calls add
        // one of each.
        config.insertStrategy = 1;
        activity.showInterstitialAd();
        assertEquals(1, logged("show native interstitial"));
        config.insertStrategy = 2;
        activity.showInterstitialAd();
        assertEquals(2, logged("show interstitial"));
        config.insertStrategy = 3;
        repeat(2, activity::showInterstitialAd);
        assertEquals(2, logged("show native interstitial"));
        assertEquals(3, logged("show interstitial"));
    }

    @Test
    public void templateErrorsFallBackToNativeUnderStrategyTwoOnlyAndNativeErrorsToTemplate() {
        // Set before start(), so every load answers no fill and nothing is ready when a show
        // comes.
        AdManager.noFill = true;
        start();
        config.bannerStrategy = config.insertStrategy = 2;
        activity.showBannerAd();
        activity.showInterstitialAd();
        // Template first: each error falls back to the other kind, and the chain that answer()
        // runs ends after three native tries of each kind.
        answer();
        assertEquals(3, logged("nothing to show: native banner"));
        assertEquals(3, logged("nothing to show: native interstitial"));
        // Clears the log so the native-first half counts from zero.
        ShadowLog.clear();
        config.bannerStrategy = config.insertStrategy = 1;
        activity.showBannerAd();
        activity.showInterstitialAd();
        // Native first: its error falls back to the template once, and the template's error ends
        // the chain, giving one try of each.
        answer();
        assertEquals(1, logged("nothing to show: native banner"));
        assertEquals(1, logged("nothing to show: banner"));
        assertEquals(1, logged("nothing to show: native interstitial"));
        assertEquals(1, logged("nothing to show: interstitial"));
    }

    @Test
    public void rewardVideoTellsTheGameItsOutcome() {
        start();
        // The network answers no fill from now on; the video loaded at start still shows.
        AdManager.noFill = true;
        // The video loaded at start fires shown, reward and closed at once, so AdSuccess is logged
        // without answer().
        activity.showRewardVideoAd("coin");
        assertEquals(1, logged("AdSuccess coin"));
        // The first show used the loaded video up, and under noFill any reload leaves nothing
        // ready, so this show fails once answer() delivers the error.
        activity.showRewardVideoAd("coin");
        answer();
        assertEquals(1, logged("AdFail coin"));
        assertEquals("视频获取失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backKeyShowsExitAdAndQuitsOnce() {
        start();
        config.exitAd = 1;
        config.exitAdKind = 3;
        // A down event with repeat count 1 is a held key; it shows no ad and does not finish the
        // activity.
        activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1));
        assertFalse(activity.isFinishing());
        // A fresh press with repeat 0 shows the exit full-screen video once and finishes the
        // activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, logged("show full-screen video"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyPolicyShowsItsText() {
        start().showPrivacyPolicy();
        // Robolectric records the started Intent instead of launching it, so the test builds the
        // policy activity itself from that Intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        // The layout's root, the first child of the content frame, is a ViewGroup whose first
        // child holds the policy text.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((TextView) scroll.getChildAt(0)).getText().toString().startsWith("隐私政策"));
    }

    @Test
    public void settingsForTheGame() {
        start();
        // The whole string is compared, so key order and spacing in getSDKConf matter, not only
        // the values.
        assertEquals("{\"scene_interstitial_show\":false,\"scene_interstitial_stay_time\":180,"
                + "\"scene_interstitial_task_show_time\":30,\"scene_interstitial_delay_show_time\":500,"
                + "\"scene_banner_refresh_interval_time\":0,\"scene_float_icon_delay_show_time\":0,"
                + "\"scene_float_icon_refresh_interval_time\":0}", activity.getSDKConf());
        assertFalse(activity.isOpenGameBox());
        // The answer changes without a new activity, so isOpenGameBox reads the config at each
        // call.
        config.gameBox = 1;
        assertTrue(activity.isOpenGameBox());
        assertEquals("com.dalnezo", activity.getApkPackageName());
    }

    @Test
    public void toastShowsTextOnly() {
        start().showToast("hi");
        activity.showToast("");
        activity.showToast(null);
        // Empty and null text show no toast, so only the call with hi counts.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vibrateShort() {
        start().vibrateShort(60);
        Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
        // The Vibrator shadow records the duration last asked for, in milliseconds.
        assertEquals(60, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void analyticsEventReachesTheLog() {
        start().onEventAnalytics("level", "3");
        // The event id and its value reach the log joined as id=value.
        assertEquals(1, logged("event level=3"));
    }
}
