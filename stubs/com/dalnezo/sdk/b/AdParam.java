package com.dalnezo.sdk.b;

import java.util.List;

/**
 * Stand-in for the ad SDK's request settings, which are not here: the five layout numbers, the pos
 * ids of banner, interstitial, full-screen video and reward video, and the native pos ids.
 */
public class AdParam {
    final int[] layout = new int[5];
    final String[] posIds = new String[4];
    List<String> nativeBannerPosIds;
    List<String> nativeInterstitialPosIds;

    public static class AdParamBuilder {
        private final AdParam param = new AdParam();

        private AdParamBuilder layout(int index, int value) {
            param.layout[index] = value;
            return this;
        }

        private AdParamBuilder posId(int kind, String posId) {
            param.posIds[kind] = posId;
            return this;
        }

        public AdParamBuilder a(int value) {
            return layout(0, value);
        }

        public AdParamBuilder b(int value) {
            return layout(1, value);
        }

        public AdParamBuilder c(int value) {
            return layout(2, value);
        }

        public AdParamBuilder d(int value) {
            return layout(3, value);
        }

        public AdParamBuilder e(int value) {
            return layout(4, value);
        }

        public AdParamBuilder a(String posId) {
            return posId(AdManager.BANNER, posId);
        }

        public AdParamBuilder b(String posId) {
            return posId(AdManager.INTERSTITIAL, posId);
        }

        public AdParamBuilder c(String posId) {
            return posId(AdManager.FULL_SCREEN, posId);
        }

        public AdParamBuilder d(String posId) {
            return posId(AdManager.REWARD, posId);
        }

        public AdParamBuilder a(List<String> posIds) {
            param.nativeBannerPosIds = posIds;
            return this;
        }

        public AdParamBuilder b(List<String> posIds) {
            param.nativeInterstitialPosIds = posIds;
            return this;
        }

        public AdParam a() {
            return param;
        }
    }
}
