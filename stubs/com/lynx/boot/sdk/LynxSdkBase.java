package com.lynx.boot.sdk;

import android.util.Log;

/**
 * Stand-in for the publisher's ad and channel SDK. It shows no ads: each call logs what it was
 * asked, and openAd reports the ad as watched to the end.
 */
public class LynxSdkBase {

    public String ptName = "stand-in";

    public interface RewardAdCall {
        void call(boolean success);
    }

    public void showBanner() {
        Log.d("LynxSdk","showBanner");
    }

    public void openAd(String id, RewardAdCall call) {
        Log.d("LynxSdk","openAd "+id);
        call.call(true);
    }

    public void showMoreGame() {
        Log.d("LynxSdk","showMoreGame");
    }

    public void showPrivacyPolicy() {
        Log.d("LynxSdk","showPrivacyPolicy");
    }
}
