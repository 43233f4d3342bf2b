/* Stand-in for the vivo ad SDK's SplashAdParams: the ad uses only the app title and description. */
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * Only the title and description are kept here, and the other builder settings are ignored,
 * including the position id, which the vivo SDK uses to request an ad.
 */
public class SplashAdParams {
    final String appTitle, appDesc;

    SplashAdParams(String appTitle, String appDesc) {
        this.appTitle = appTitle;
        this.appDesc = appDesc;
    }

    public static class Builder {
        private String appTitle = "", appDesc = "";

        public Builder(String positionId) {
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            this.appTitle = appTitle;
            return this;
        }

        public Builder setAppDesc(String appDesc) {
            this.appDesc = appDesc;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public Builder setSplashOrientation(int splashOrientation) {
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams(appTitle, appDesc);
        }
    }
}
