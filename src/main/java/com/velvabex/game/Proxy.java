/*
 * Static bridge methods that the game's script layer calls to reach native code. Ad, more-games
 * and privacy requests go to the shared static LynxActivity.lynxSdk object, which is read on every
 * call, so it must be assigned before these methods run. Results reach the script in one of two
 * ways: as returned strings (a name or a JSON object), or by passing a
 * velvabex_android_proxy.callCallback expression to ConchJNI.RunJS. Many methods have empty bodies
 * and return without any effect.
 */
package com.velvabex.game;

import android.os.Build;
import android.util.Log;

import com.lynx.boot.LynxActivity;
import com.lynx.boot.sdk.LynxSdkBase;

import layaair.game.browser.ConchJNI;

import org.json.JSONException;
import org.json.JSONObject;

public class Proxy {

    public static void showBanner() {
        Log.d("sdkbridge","showBanner");

        // A null lynxSdk at call time throws NullPointerException here, as it does in every method
        // that forwards to it.
        LynxActivity.lynxSdk.showBanner();
    }

    /**
     * 显示插屏广告
     */
    public static void showInterstitialAd(String prodId) {
        Log.d("sdkbridgeProxy","showInterstitialAd "+prodId);

        // The caller's id is passed as the ad id, but the callback ignores the result, so the
        // script is never told whether the ad showed.
        LynxActivity.lynxSdk.openAd(prodId, new LynxSdkBase.RewardAdCall() {
            @Override
            public void call(boolean success) {

            }
        });
    }

    /**
     * 视频贴片广告
     */
    public static void showRewardVideoAd(String id,String showBanner) {
        Log.d("rewardlog","showRewardVideoAd1 "+id);

        Log.d("rewardlog","showRewardVideoAd2 "+showBanner);

        // The ad id is always the literal "17"; both parameters are only logged and never affect
        // the request.
        LynxActivity.lynxSdk.openAd("17", new LynxSdkBase.RewardAdCall() {
            @Override
            public void call(boolean success) {
                Log.d("rewardlog","showVideo1111 "+success);

                // Only a successful view reaches the script, under the fixed key
                // "showRewardVideoAd"; on failure nothing is sent back.
                if(success){//激励视频广告观看完成的回调
                    ConchJNI.RunJS("velvabex_android_proxy.callCallback(\"showRewardVideoAd\")");
                }
            }
        });
    }

    /**
     * 更多游戏入口
     */
    public static void showMoreGame() {
        Log.d("sdkbridge","showMoreGame");
        LynxActivity.lynxSdk.showMoreGame();
    }

    /**
     * 显示隐私协议
     */
    public static void showPrivacyPolicy() {
        Log.d("sdkbridge","showPrivacyPolicy");
        LynxActivity.lynxSdk.showPrivacyPolicy();
    }

    public static String getPtName() {
        Log.d("sdkbridge","getPtName");
        // The field is returned unchanged, so the script receives null if it was never set.
        return LynxActivity.lynxSdk.ptName;
    }

    public static void showBannerAd(int showPos,int top, int bottom,
                                  int right) {
    }

    public static void hideBanner() {
    }

    public static void hideSplashLoading() {
    }

    public static void hideanner() {
        Log.d("sdkbridge","hideanner");
    }

    public static void jumpLeisureSubject() {
    }

    public static void showNativeAd(int id,int top, int bottom,
                                    int right) {
    }

    public static void showNativeAd(String showPos) {
    }

    public static void hideNativeAd() {
    }

    public static String getClipboardData() {
        // Always empty, whatever the clipboard holds.
        return "";
    }

    public static void setClipboardData(String data) {
    }

    public static void setUserId(String userId) {
    }

    public static void exitApplication() {
    }

    public static void getScreenSize(String callback,String id) {
    }

    /**
     * 直接回调 JS 端的两个回调
     */
    public static void login(final String nickname, String imgUrl,String callbackId) {
        Log.d("Proxy","unity2 login %s %s "+nickname);
        Log.d("Proxy","unity22 login %s %s "+callbackId);

        // JSONObject.quote adds double quotes and escapes quotes, backslashes and control
        // characters, so a value like a"b becomes "a\"b" and stays one string literal in the
        // evaluated JavaScript. The nickname serves as the first callback key, and both callbacks
        // receive an empty object.
        ConchJNI.RunJS("velvabex_android_proxy.callCallback("+JSONObject.quote(nickname)+",{})");
        ConchJNI.RunJS("velvabex_android_proxy.callCallback("+JSONObject.quote(callbackId)+",{})");
    }

    public static void login(String playerId, String gameChannelKey) {
        // This overload only logs, so no callback reaches the script.
        Log.d("Proxy","unity login %s %s");
    }

    public static void showModal(String title, String body, String ok,
                                 String cancel, String callbackId) {
        Log.d("Proxy","showModal ");
    }

    /**
     * 返回系统信息
     *
     * @return 系统信息。
     */
    public static String getSystemInfoSync() {

        // Only brand, model and version come from the device; the screen and window sizes are the
        // constants 1080 by 2269, and pixelRatio and statusBarHeight are also fixed.
        JSONObject obj=new JSONObject();

        try {
            obj.put("SDKVersion","1.0.0");
            obj.put("brand",Build.BRAND); // 手机品牌
            obj.put("model",Build.MODEL); // 手机型号
            obj.put("pixelRatio",1);//设备像素比
            obj.put("platform","Android");	//客户端平台
            obj.put("screenHeight",2269);
            obj.put("screenWidth",1080);
            obj.put("statusBarHeight",0);//          状态栏的高度
            obj.put("system","Android"); //操作系统
            // SDK_INT is an int, so version is serialized as a number, for example 33, not as a
            // string.
            obj.put("version",Build.VERSION.SDK_INT);//系统 SDK 版本
            obj.put("windowHeight",2269);//可使用窗口高度
            obj.put("windowWidth",1080); //可使用窗口宽度
            obj.put("appName","aaa");
            obj.put("distributionChannel","");
        } catch (JSONException e) {
            // On failure the stack trace is printed and any keys already added are still returned.
            e.printStackTrace();
        }

        return obj.toString();
    }

    public static void getWeChatOpenId(String callbackId) {
    }

    public static void getWeChatOpenId(String callbackId, String secret) {
    }

    public static void showLoading(String message) {

    }

    public static void hideLoading() {

    }

    public static void vibrate(int time) {

    }

    public static void vibrateLong() {
    }

    public static void vibrateShort() {
    }

    public static void callJSCallback(String data,Object[] object) {
    }


    public static void reportKeyAction() {
    }

    public static void showToast(String message) {
    }

    public static void showBanner(String id) {
    }

    public static void closeOppoNativeAd(String id)
    {
    }

    public static void showFullScreenVideoAd()
    {
    }

    public static void showFullScreenVideoAd(String id,String times)
    {
    }

    public static void reportOppoNativeAdShow(String id)
    {
    }

    public static void reportOppoNativeAdClick(String id)
    {
    }

    public static void loadOppoNative(String id)
    {
    }

    public static void reportKeyAction(String action)
    {
    }

    /**
     * 获取启动参数
     */
    public static String getLaunchOptionsSync() {
        // Yields {"query":{...},"scene":0}, where every query value is a fixed literal; JSONObject
        // does not guarantee key order in toString.
        JSONObject obj=new JSONObject();

        JSONObject query=new JSONObject();
        try {
            query.put("GameChannelKey","");
            query.put("appId","22222");
            query.put("distributionChannel","");
            obj.put("query",query);
            obj.put("scene",0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return obj.toString();
    }

}
