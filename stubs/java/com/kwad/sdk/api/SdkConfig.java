package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's configuration, which is not served: the app id (the name is accepted). */
public class SdkConfig {
    final String appId;

    private SdkConfig(Builder builder) {
        appId = builder.appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
