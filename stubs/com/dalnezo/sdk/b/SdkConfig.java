package com.dalnezo.sdk.b;

/** Stand-in for the ad SDK's settings, which are not here. */
public class SdkConfig {
    boolean debug;
    boolean logEnabled;
    String appId;
    String appKey;
    String channel;

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setLogEnabled(boolean logEnabled) {
            config.logEnabled = logEnabled;
            return this;
        }

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder setChannel(String channel) {
            config.channel = channel;
            return this;
        }

        public SdkConfig build() {
            return config;
        }
    }
}
