package com.lynx.boot;

import com.lynx.boot.sdk.LynxSdkBase;

/**
 * Stand-in for the publisher's boot activity: it only holds the SDK that Proxy calls.
 */
public class LynxActivity {

    public static LynxSdkBase lynxSdk = new LynxSdkBase();
}
