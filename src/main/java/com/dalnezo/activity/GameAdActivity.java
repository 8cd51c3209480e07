/*
 * Runs a game activity that forwards its ad, reward, exit and settings requests to AdManager,
 * choosing ad kinds from values read off AdConfig. onCreate stores the instance in the static
 * mActivity and calls initAds, which builds the shared adParam. The native banner and interstitial
 * listeners are registered, and AdManager.a through d called, only when the init listener's
 * no-argument callback fires. Static counters spread ad kinds over successive calls, and static
 * retry counts are reset by each public banner or interstitial request. SharedStore close times
 * enforce 30-second gaps for template ads, and many public methods only log, return a fixed value
 * or do nothing.
 */
package com.dalnezo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

import com.AdInterface.AdMgr;
import com.fakerandroid.boot.FakerActivity;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.dalnezo.common.utils.Logger;
import com.dalnezo.common.utils.PackageUtils;
import com.dalnezo.common.utils.ScreenUtils;
import com.dalnezo.common.utils.SharedStore;
import com.dalnezo.common.utils.protocol.PrivacyPolicyActivity;
import com.dalnezo.sdk.a.AdConfig;
import com.dalnezo.sdk.a.BannerStrategy;
import com.dalnezo.sdk.a.InsertStrategy;
import com.dalnezo.sdk.a.a.BannerAdCallback;
import com.dalnezo.sdk.a.a.BannerAdListener;
import com.dalnezo.sdk.a.a.FullScreenAdCallback;
import com.dalnezo.sdk.a.a.InterstitialAdCallback;
import com.dalnezo.sdk.a.a.InterstitialAdListener;
import com.dalnezo.sdk.a.a.RewardVideoAdCallback;
import com.dalnezo.sdk.b.AdInitListener;
import com.dalnezo.sdk.b.AdManager;
import com.dalnezo.sdk.b.AdParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class GameAdActivity extends FakerActivity {

    private static final String TAG = "GameAdActivity";
    /**
     * Assigned in onCreate before initAds; most methods and the callbacks use it as the Context,
     * so calling them before onCreate passes null.
     */
    private static GameAdActivity mActivity;
    private static int rewardVideoAdShowIndex;
    /**
     * Reported by onSendReward to AdMgr; only showRewardVideoAd(String) sets it, so the int,
     * String overload reuses whatever id was stored last.
     */
    private static String rewardStr = "";
    /**
     * Starts at 1 so that, while AdConfig e is positive and the default interval of 4 applies,
     * calls 1 to 3 of showInterstitialAd use the insert strategy and call 4 shows the full-screen
     * ad (4 % 4 == 0), then calls 8, 12 and so on.
     */
    private static int fullScreenDivideCount = 1;
    /**
     * Reset to 0 by showBannerAd; each banner error adds one and the native fallback runs only
     * while it is below 3, so one request falls back at most three times.
     */
    private static int bannerErrorRetryCount;
    /**
     * Same rule as bannerErrorRetryCount, reset by showInterstitialAd(int, String) and raised only
     * by the template interstitial's b(String) error.
     */
    private static int interstitialErrorRetryCount;
    /**
     * Starting at 1 makes round-robin banners begin native (1 is odd), then template, then native
     * again.
     */
    private static int nativeBannerDivideCount = 1;
    /**
     * Same alternation for round-robin interstitials, also starting with native.
     */
    private static int nativeInterstitialDivideCount = 1;
    /**
     * Starts at 0, so when AdConfig k is not positive, template interstitials are tried on calls
     * 1, 5 and 9 (counts 0, 4 and 8) and the other calls show nothing.
     */
    private static int interstitialDivideCount;
    /**
     * Cleared when each reward video starts and set by callback e; onSendReward reads it to choose
     * success or failure.
     */
    private static boolean isSendRewarded;
    private static List<String> nativeBannerAdPosIds;
    private static List<String> nativeInterstitialAdPosIds;
    /**
     * Built once in initAds and null until then; the AdManager calls that take parameters all
     * reuse this one object.
     */
    private static AdParam adParam;

    private void initAds() {
        // One seventh of ScreenUtils.getScreenHeight, rounded; for example 2100 gives 300.
        int adHeight = Math.round(ScreenUtils.getScreenHeight(mActivity) / 7);
        // Fresh lists are created on each call, so the position ids do not pile up if initAds runs
        // again.
        nativeBannerAdPosIds = new ArrayList<>();
        nativeInterstitialAdPosIds = new ArrayList<>();
        nativeBannerAdPosIds.add("d8e32e47c8a0be9b14efc8602141b740");
        nativeInterstitialAdPosIds.add("e81205cb76d05a91fb8c1d454cd15682");
        nativeInterstitialAdPosIds.add("c676bbe42961a8252992f67485b994fa");
        // adHeight is the only computed builder value; the numbers and id strings are passed as
        // they are.
        adParam = new AdParam.AdParamBuilder()
                .a(1)
                .b(80)
                .c(30)
                .d(-1)
                .e(adHeight)
                .a("96daff754b3f7b2c8d01ac8e1de1487d")
                .b("bccadfcb15ad20a264220c469d1f1756")
                .c("e062ceb0841835410aa59629d7e70794")
                .d("73bf62835095fb1ef127e3d08e3cd12f")
                .a(nativeBannerAdPosIds)
                .b(nativeInterstitialAdPosIds)
                .a();
        // The String callback does nothing with its message, so if initialisation reports that
        // way, the listeners below are never registered and AdManager.a through d are not called.
        AdManager.a(mActivity, adParam, new AdInitListener() {
            @Override
            public void a(String msg) {
            }

            @Override
            public void a() {
                initNativeBannerAd();
                initNativeInterstitialAd();
                AdManager.a(mActivity, adParam);
                AdManager.b(mActivity, adParam);
                AdManager.c(mActivity, adParam);
                AdManager.d(mActivity, adParam);
            }
        });
    }

    private void initNativeBannerAd() {
        // The error callback a(int, String) falls back to the template banner with no 30-second
        // gap; b calls this method again, registering a new listener each time.
        AdManager.a(mActivity, adParam, new BannerAdListener() {
            @Override
            public void a(int code, String msg) {
                showDefaultBannerAd(false);
            }

            @Override
            public void a() {
                // Stamps splash_close_time_millis, the same key that quit and several listeners
                // write; nothing in this class reads it.
                SharedStore.getInstance().putLong("splash_close_time_millis", System.currentTimeMillis());
            }

            @Override
            public void b() {
                initNativeBannerAd();
            }

            @Override
            public void c() {
            }
        });
    }

    private void initNativeInterstitialAd() {
        // Mirrors initNativeBannerAd: errors fall back to the template interstitial without the
        // gap, and b registers a new listener.
        AdManager.a(mActivity, adParam, new InterstitialAdListener() {
            @Override
            public void a(int code, String msg) {
                showDefaultInterstitialAd(false);
            }

            @Override
            public void a() {
                SharedStore.getInstance().putLong("splash_close_time_millis", System.currentTimeMillis());
            }

            @Override
            public void b() {
                initNativeInterstitialAd();
            }

            @Override
            public void c() {
            }
        });
    }

    private void onRefreshBanner() {
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {

            @Override
            public void run() {
                showBannerAd();
                cancel();
            }
        };
        timer.schedule(task, 1000 * 35);
    }

    /**
     * 发放奖励
     */
    protected static void onSendReward() {
        Logger.info(TAG, "执行RewardOnClickListener发放奖励");
        // True only if callback e fired after showRewardVideoAd cleared the flag, so the same
        // rewardStr goes either to AdSuccess or to AdFail.
        if (isSendRewarded) {
            AdMgr.AdSuccess(rewardStr);
        } else {
            AdMgr.AdFail(rewardStr);
        }
    }

    private void showDefaultBannerAd(boolean showInterval) {
        // With showInterval true, the request is skipped while fewer than 30 whole seconds have
        // passed since the close time stored by callback c; the division truncates, so a close
        // 29.9 s ago gives 29 and is skipped, while 30.0 s gives 30 and proceeds.
        long closeMillis = SharedStore.getInstance().getLong("banner_close_time_millis");
        if (showInterval && (System.currentTimeMillis() - closeMillis) / 1000 < 30) {
            return;
        }
        // closeBannerAd runs before every template request, including the fallback ones reached
        // with showInterval false.
        closeBannerAd();
        AdManager.a(mActivity, adParam, new BannerAdCallback() {
            @Override
            public void a(String msg) {
                // The native banner is tried only while fewer than three errors have happened
                // since showBannerAd and the banner strategy value is 2; the count then rises and
                // AdManager.a runs on either branch. Example: the first error, at count 0, falls
                // back and leaves 1; the fourth, at count 3, does not.
                if (bannerErrorRetryCount < 3 && AdConfig.a().j() == 2) {
                    showNativeBannerAd();
                }
                bannerErrorRetryCount++;
                AdManager.a(mActivity, adParam);
            }

            @Override
            public void b() {
                SharedStore.getInstance().putLong("splash_close_time_millis", System.currentTimeMillis());
            }

            @Override
            public void a() {
            }

            @Override
            public void b(String msg) {
                // b(String) handles errors the same way as a(String).
                if (bannerErrorRetryCount < 3 && AdConfig.a().j() == 2) {
                    showNativeBannerAd();
                }
                bannerErrorRetryCount++;
                AdManager.a(mActivity, adParam);
            }

            @Override
            public void c() {
                // Stores the close time that the 30-second check above reads, then calls
                // AdManager.a.
                SharedStore.getInstance().putLong("banner_close_time_millis", System.currentTimeMillis());
                AdManager.a(mActivity, adParam);
            }
        });
    }

    private void showDefaultInterstitialAd(boolean showInterval) {
        Logger.debug(TAG, "展示默认插屏");
        // Same 30-second gate as showDefaultBannerAd, but keyed on interstitial_close_time_millis.
        long closeMillis = SharedStore.getInstance().getLong("interstitial_close_time_millis");
        if (showInterval && (System.currentTimeMillis() - closeMillis) / 1000 < 30) {
            return;
        }
        AdManager.a(mActivity, adParam, new InterstitialAdCallback() {
            @Override
            public void a(String msg) {
            }

            @Override
            public void b(String msg) {
                // Only this error callback falls back to native, and only while k is 2 and fewer
                // than three errors have been counted since showInterstitialAd reset the count;
                // a(String) ignores its message.
                if (interstitialErrorRetryCount < 3 && AdConfig.a().k() == 2) {
                    showNativeInterstitialAd();
                }
                interstitialErrorRetryCount++;
                AdManager.b(mActivity, adParam);
            }

            @Override
            public void a() {
            }

            @Override
            public void b() {
            }

            @Override
            public void c() {
                // Stores the time read by the gate above, then calls AdManager.b.
                SharedStore.getInstance().putLong("interstitial_close_time_millis", System.currentTimeMillis());
                AdManager.b(mActivity, adParam);
            }
        });
    }

    private void showFullScreenInterstitialAd() {
        Logger.debug(TAG, "展示插屏视频");
        // Both b(String) and d call AdManager.c; a(String) only logs its message.
        AdManager.a(mActivity, adParam, new FullScreenAdCallback() {
            @Override
            public void b(String msg) {
                AdManager.c(mActivity, adParam);
            }

            @Override
            public void a(String msg) {
                Logger.info(TAG, "激励视频，errorMsg" + msg);
            }

            @Override
            public void a() {

            }

            @Override
            public void b() {

            }

            @Override
            public void c() {

            }

            @Override
            public void d() {
                AdManager.c(mActivity, adParam);
            }

            @Override
            public void e() {

            }
        });
    }

    private void showInterstitialByInsertStrategy() {

        Logger.debug(TAG, "按广告策略展示插屏广告");
        // A positive k that matches none of the three strategy values shows nothing and leaves
        // nativeInterstitialDivideCount unchanged.
        if (AdConfig.a().k() > 0) {
            if (AdConfig.a().k() == InsertStrategy.NATIVE_TEMPLATE.a()) {
                Logger.debug(TAG, "按广告策略展示插屏广告，原生为主，模板填充");
                showNativeInterstitialAd();
            } else if (AdConfig.a().k() == InsertStrategy.TEMPLATE_NATIVE.a()) {
                Logger.debug(TAG, "按广告策略展示插屏广告，模板为主，原生填充");
                showDefaultInterstitialAd(false);
            } else if (AdConfig.a().k() == InsertStrategy.ROUND_ROBIN.a()) {
                Logger.debug(TAG, "按广告策略展示插屏广告，轮循展示");
                // nativeInterstitialDivideCount starts at 1, so the first round-robin call shows
                // native, the second the template ad, and so on.
                if (nativeInterstitialDivideCount % 2 == 0) {
                    showDefaultInterstitialAd(false);
                } else {
                    showNativeInterstitialAd();
                }
                nativeInterstitialDivideCount++;
            }
        } else {
            Logger.debug(TAG, "按广告策略展示插屏广告，模板插屏(服务器异常、提测)");
            // Only every fourth call reaches the template ad, and that call passes showInterval
            // true, so the 30-second gate can still skip it.
            if (interstitialDivideCount % 4 == 0) {
                showDefaultInterstitialAd(true);
            }
            interstitialDivideCount++;
        }
    }

    private void showNativeBannerAd() {
        // closeBannerAd runs before AdManager.a, matching the template banner path.
        closeBannerAd();
        AdManager.a(mActivity);
    }

    private void showNativeInterstitialAd() {
        AdManager.b(mActivity);
    }

    public void CloseBanner() {
        Logger.debug(TAG, "关闭Banner");
    }

    public void CloseFullVideo() {
        Logger.debug(TAG, "关闭全屏视频");
    }

    public void CloseInterstitial() {
        Logger.debug(TAG, "关闭插屏");
    }

    public void CloseVideo() {
        Logger.debug(TAG, "关闭激励视频");
    }

    public void CreateChannelAds(String adType) {

    }

    public void HideBannerChannelAds() {
        closeBannerAd();
    }

    public boolean IsFullVideoLoaded() {
        return true;
    }

    public boolean IsInterstitialLoaded() {
        return true;
    }

    public boolean IsVideoLoaded() {
        return true;
    }

    public void LoadBanner() {
        Logger.debug(TAG, "加载Banner");
    }

    public void LoadFullVideo() {
        Logger.debug(TAG, "加载全屏视频");
    }

    public void LoadInterstitial() {
        Logger.debug(TAG, "加载插屏");
    }

    public void LoadVideo() {
        Logger.debug(TAG, "加载激励视频");
    }

    public void ShowBanner() {
        Logger.debug(TAG, "展示Banner");
    }

    public void ShowBannerChannelAds() {
        showBannerAd();
    }

    public void ShowFullVideo() {
        Logger.debug(TAG, "展示全屏视频");
    }

    public void ShowInterstitial() {
        Logger.debug(TAG, "展示插屏");
    }

    /**
     * Takes the same path as showInterstitialAd(), with index 1.
     */
    public void ShowUpdateInterstitial() {
        showInterstitialAd(1);
    }

    public void ShowVideo() {
        Logger.debug(TAG, "展示激励视频");
    }

    public boolean buydnuGlobalData() {
        return false;
    }

    public void closeBannerAd() {
        Logger.debug(TAG, "关闭Banner");
        AdManager.d(mActivity);
    }

    public void closeFloatIconAd() {

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Requiring repeat count 0 makes a held back key call quit only once. The event still
        // reaches super afterwards.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0)
                quit();
        }

        return super.dispatchKeyEvent(event);

    }

    public void doPay(String productId, String productName, String extMsg) {

    }

    public void exitGame() {
        quit();
    }

    public String getApkChannel() {
        Logger.debug(TAG, "平台号");
        return "xiaomi";
    }

    public String getApkPackageName() {
        Logger.info(TAG, "包名");
        return PackageUtils.getPackageName(this);
    }

    public String getApkVersion() {
        return "v1.0.0";
    }

    public int getRewardType() {
        return 0;
    }

    /**
     * All values are fixed; if a put throws, the message is logged and the keys added before it
     * are still returned.
     */
    public String getSDKConf() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("scene_interstitial_show", false);
            jsonObject.put("scene_interstitial_stay_time", 180);
            jsonObject.put("scene_interstitial_task_show_time", 30);
            jsonObject.put("scene_interstitial_delay_show_time", 500);
            jsonObject.put("scene_banner_refresh_interval_time", 0);
            jsonObject.put("scene_float_icon_delay_show_time", 0);
            jsonObject.put("scene_float_icon_refresh_interval_time", 0);
        } catch (JSONException e) {
            Logger.debug(TAG, e.getMessage());
        }
        return jsonObject.toString();
    }

    public String getVersionName() {
        return "";
    }

    public void initCollection(int collect_id) {
        Logger.debug(TAG, "合集collectionId=" + collect_id);
    }

    public String isChangeSplashLogo() {
        return "default";
    }

    public String isChangeSplashTexture() {
        return "default";
    }

    public boolean isOpenAdCheckbox() {
        return false;
    }

    /**
     * True only when AdConfig d returns exactly 1.
     */
    public boolean isOpenGameBox() {
        return AdConfig.a().d() == 1;
    }

    public boolean isOpenGiftCode() {
        return false;
    }

    public boolean isOpenShare() {
        return false;
    }

    public boolean isOppoBool() {
        return false;
    }

    public boolean isShowAdButton() {
        return true;
    }

    public boolean isShowDeathFx() {
        return true;
    }

    public boolean isShowFeedback() {
        return false;
    }

    public boolean isShowISBN() {
        return false;
    }

    public boolean isShowMoreGame() {
        return false;
    }

    public boolean isShowPrivacyPolicy() {
        return false;
    }

    public boolean isShowShopButton() {
        return false;
    }

    public boolean isTytBool() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug(TAG, "onActivityResult onActivityResult=" + requestCode);
    }

    protected void onCheckGiftCodeFailed() {
        showToast("兑换码无效");
    }

    protected void onCheckGiftCodeSuccess() {
        showToast("兑换成功");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Display cutout mode exists from API 28 (P); on older versions the window attributes are
        // left as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        // mActivity must be set before initAds, which passes it to AdManager and derives adHeight
        // from it.
        mActivity = this;
        MiCommplatform.getInstance().requestPermission(mActivity);
        initAds();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the static mActivity rather than this; the Context cast, as in onPause and
        // onResume, selects the Context overload of AdManager.c at compile time.
        AdManager.c((Context) mActivity);
    }

    public void onEventAnalytics(String eventId, String value) {
        PackageUtils.onEvent(this, eventId, value);
    }

    public void onExit() {
        quit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdManager.b((Context) this);
    }

    public void onRenderMain() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.a((Context) this);
    }

    public void payOrderAttachStart() {
        Logger.debug(TAG, "开始补单");
    }

    public void quit() {
        // The splash time is stamped first, then an exit ad may be requested, and AdManager.e runs
        // last in the same call in every case.
        SharedStore.getInstance().putLong("splash_close_time_millis", System.currentTimeMillis());
        // AdConfig b above zero enables an exit ad and c picks its kind: 1 native interstitial, 2
        // template interstitial with no 30-second gate, 3 full-screen ad, any other value none.
        if (AdConfig.a().b() > 0) {
            switch (AdConfig.a().c()) {
                case 1:
                    showNativeInterstitialAd();
                    break;
                case 2:
                    showDefaultInterstitialAd(false);
                    break;
                case 3:
                    showFullScreenInterstitialAd();
                    break;
                default:
                    break;
            }
        }
        AdManager.e(this);
    }


    public void showBannerAd() {
        // Same as showBannerAd(String) with memo TOP.
        showBannerAd("TOP");
    }

    public void showBannerAd(String memo) {
        Logger.debug(TAG, "按广告策略展示Banner广告");
        // Resetting the error count gives each public banner request its own three fallbacks.
        bannerErrorRetryCount = 0;
        // A positive j matching none of the strategy values shows nothing; zero or below uses the
        // template banner with the 30-second gate.
        if (AdConfig.a().j() > 0) {
            if (AdConfig.a().j() == BannerStrategy.NATIVE_TEMPLATE.a()) {
                Logger.debug(TAG, "展示Banner广告, 原生为主，模板填充");
                showNativeBannerAd();
            } else if (AdConfig.a().j() == BannerStrategy.TEMPLATE_NATIVE.a()) {
                Logger.debug(TAG, "展示Banner广告, 模板为主，原生填充");
                showDefaultBannerAd(false);
            } else if (AdConfig.a().j() == BannerStrategy.ROUND_ROBIN.a()) {
                Logger.debug(TAG, "展示Banner广告, 轮循展示");
                // nativeBannerDivideCount starts at 1, so round robin shows native first, then
                // template.
                if (nativeBannerDivideCount % 2 == 0) {
                    showDefaultBannerAd(false);
                } else {
                    showNativeBannerAd();
                }
                nativeBannerDivideCount++;
            }
        } else {
            showDefaultBannerAd(true);
        }
    }

    public void showFeedback() {

    }

    public void showFloatIconAd() {

    }

    public void showInterstitialAd() {
        showInterstitialAd(1);
    }

    public void showInterstitialAd(int index) {
        showInterstitialAd(index, "");
    }

    public void showInterstitialAd(int index, String flag) {
        // Resetting the error count lets the template interstitial fall back to native up to three
        // times for this request.
        interstitialErrorRetryCount = 0;
        // An h of 0 or below falls back to 4. Example with h = 3: at fullScreenDivideCount 1 and 2
        // the insert strategy runs, at 3 the full-screen ad shows, and it shows again at 6.
        int fullScreenInterval = AdConfig.a().h() > 0 ? AdConfig.a().h() : 4;//默认四次刷一次全屏
        if (AdConfig.a().e() > 0) {
            //全屏视频
            if (fullScreenDivideCount % fullScreenInterval == 0) {
                showFullScreenInterstitialAd();
            } else {
                showInterstitialByInsertStrategy();
            }
            // The counter only moves while AdConfig e is positive, so turning e off pauses the
            // cycle rather than resetting it.
            fullScreenDivideCount++;
        } else {
            showInterstitialByInsertStrategy();
        }
    }

    public void showInterstitialAd(String memo) {
        showInterstitialAd(1);
    }

    public void showMoreGame() {

    }

    public void showPrivacyPolicy() {
        Intent intent = new Intent();
        // mActivity serves as both the context and the starter, so this depends on onCreate having
        // run.
        intent.setClass(mActivity, PrivacyPolicyActivity.class);
        mActivity.startActivity(intent);
    }

    public void showRewardVideoAd() {
        // The string 1 becomes rewardStr, so onSendReward reports it for this video.
        showRewardVideoAd("1");

    }

    public void showRewardVideoAd(int index, String memo) {
        rewardVideoAdShowIndex = index;
        // The flag is cleared before the request so a reward from an earlier video cannot carry
        // over.
        isSendRewarded = false;
        AdManager.a(mActivity, adParam, new RewardVideoAdCallback() {

            // Example: if e fires and then d, onSendReward calls AdSuccess(rewardStr); if d fires
            // without e, it calls AdFail. Either way AdManager.d runs afterwards with the same
            // params.
            @Override
            public void d() {
                onSendReward();
                AdManager.d(mActivity, adParam);
            }

            @Override
            public void a() {

            }

            @Override
            public void b() {

            }

            @Override
            public void c() {

            }

            @Override
            public void e() {
                isSendRewarded = true;
            }

            @Override
            public void a(String msg) {
                // Reports through onSendReward, which gives AdFail unless e already fired, then
                // shows a toast and calls AdManager.d.
                onSendReward();
                PackageUtils.showToast(mActivity, "视频获取失败，请稍后重试");
                AdManager.d(mActivity, adParam);
            }

            @Override
            public void f() {

            }
        });
    }

    public void showRewardVideoAd(String instanceId) {
        //奖励视频 id 参数
        rewardStr = instanceId;
        showRewardVideoAd(1, rewardStr);

    }

    public void showToast(final String content) {
        // TextUtils.isEmpty covers null too, so null or empty text shows no toast.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Posting to the UI thread lets this be called from any thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mActivity, content, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void vibrateShort(int duration) {
        AdManager.a(duration);
    }
}
