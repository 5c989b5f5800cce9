/*
 * Checks Proxy against a recording SDK and the ConchJNI log. Before each test a RecordingSdk is
 * installed as LynxActivity.lynxSdk, and afterwards the previous SDK is restored. Each test calls
 * Proxy's static methods and compares what the SDK was asked, and the scripts logged by
 * ConchJNI.RunJS, with exact expected values. The JSON tests parse the strings Proxy returns and
 * check single fields.
 */
package com.velvabex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lynx.boot.LynxActivity;
import com.lynx.boot.sdk.LynxSdkBase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProxyTest {

    /** Records what Proxy asks of the SDK; answers ads as watched or not. */
    static class RecordingSdk extends LynxSdkBase {
        /**
         * Requests in the order Proxy made them, such as "openAd p9".
         */
        final List<String> asked = new ArrayList<>();
        /**
         * Result handed to every openAd callback; tests set it false to act out an ad that was not
         * watched.
         */
        boolean watched = true;

        /**
         * The name getPtName is expected to return.
         */
        RecordingSdk() { ptName = "recording"; }
        @Override public void showBanner() { asked.add("showBanner"); }
        @Override public void showMoreGame() { asked.add("showMoreGame"); }
        @Override public void showPrivacyPolicy() { asked.add("showPrivacyPolicy"); }
        @Override public void openAd(String id, RewardAdCall call) {
            asked.add("openAd " + id);
            // The callback runs inside openAd, so Proxy's reaction to the result is done before
            // the Proxy call returns, and a test can assert on it at once.
            call.call(watched);
        }
    }

    /**
     * Read when JUnit builds the test instance, before setUp replaces the static, so tearDown can
     * put the earlier SDK back for later code.
     */
    private final LynxSdkBase original = LynxActivity.lynxSdk;
    private RecordingSdk sdk;

    @Before
    public void setUp() {
        sdk = new RecordingSdk();
        LynxActivity.lynxSdk = sdk;
    }

    @After
    public void tearDown() {
        LynxActivity.lynxSdk = original;
    }

    /**
     * Each message logged under the ConchJNI tag is one script passed to ConchJNI.RunJS, in call
     * order.
     */
    private static List<String> sentToJs() {
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ConchJNI")) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    @Test
    public void sdkCallsReachLynxSdk() {
        Proxy.showBanner();
        Proxy.showMoreGame();
        Proxy.showPrivacyPolicy();
        Proxy.showInterstitialAd("p9");
        // Only the second interstitial gets an unwatched result; both must still reach openAd.
        sdk.watched = false;
        Proxy.showInterstitialAd("p10");

        assertEquals(List.of("showBanner", "showMoreGame", "showPrivacyPolicy", "openAd p9", "openAd p10"),
                sdk.asked);
        assertEquals("recording", Proxy.getPtName());
        // Interstitials send no script to JS, whether the ad was watched or not.
        assertTrue(sentToJs().isEmpty());
    }

    @Test
    public void watchedRewardVideoCallsBackJs() {
        Proxy.showRewardVideoAd("5", "true");

        // The SDK is asked for ad 17 although the argument was "5", so this pins the id Proxy uses
        // for reward videos.
        assertEquals(List.of("openAd 17"), sdk.asked);
        assertEquals(List.of("velvabex_android_proxy.callCallback(\"showRewardVideoAd\")"), sentToJs());
    }

    @Test
    public void unwatchedRewardVideoSendsNothing() {
        sdk.watched = false;
        Proxy.showRewardVideoAd("5", "true");

        // An unwatched reward video must produce no callback script.
        assertTrue(sentToJs().isEmpty());
    }

    @Test
    public void loginAnswersBothCallbacksEscaped() {
        Proxy.login("Ann \"A\"", "a.png", "cb1");

        // The name acts as the first callback id, and its quotes must arrive escaped inside the JS
        // string literal; the second script answers cb1, and both pass an empty object.
        assertEquals(List.of("velvabex_android_proxy.callCallback(\"Ann \\\"A\\\"\",{})",
                "velvabex_android_proxy.callCallback(\"cb1\",{})"), sentToJs());
    }

    @Test
    public void systemInfoIsJsonWithBuildValuesAndFixedSizes() throws Exception {
        JSONObject info = new JSONObject(Proxy.getSystemInfoSync());

        assertEquals("robolectric", info.getString("brand"));
        assertEquals("robolectric", info.getString("model"));
        assertEquals(35, info.getInt("version"));
        assertEquals(1080, info.getInt("windowWidth"));
        assertEquals(2269, info.getInt("windowHeight"));
        assertEquals(1080, info.getInt("screenWidth"));
        assertEquals(2269, info.getInt("screenHeight"));
        assertEquals(1, info.getInt("pixelRatio"));
    }

    @Test
    public void launchOptionsNestQueryBesideScene() throws Exception {
        JSONObject options = new JSONObject(Proxy.getLaunchOptionsSync());
        JSONObject query = options.getJSONObject("query");

        // The launch options hold a query object beside a numeric scene, and two of the query
        // fields are expected to be empty.
        assertEquals("", query.getString("GameChannelKey"));
        assertEquals("22222", query.getString("appId"));
        assertEquals("", query.getString("distributionChannel"));
        assertEquals(0, options.getInt("scene"));
    }
}
