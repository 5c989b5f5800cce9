/*
 * Runs each call in the calls system property, or in DEFAULT_CALLS, against Proxy. It splits each
 * call into a method name and text arguments, then looks up a public static Proxy method with that
 * name and argument count. It converts the arguments to the parameter types, invokes the method
 * and prints any result. A name with no matching method is reported and skipped.
 */
package com.velvabex.game;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the game's JS side: calls Proxy's static methods by name and prints what they return,
 * with everything logged (Proxy, the SDK stand-in, the scripts sent to ConchJNI.RunJS).
 * Start: mvn -q test -Dtest=ProxyExample [-Dcalls="name,arg,...;name,..."]
 */
@RunWith(RobolectricTestRunner.class)
public class ProxyExample {

    /**
     * Calls are separated by semicolons, and fields within a call by commas;
     * "showRewardVideoAd,3,true" calls showRewardVideoAd with "3" and "true".
     */
    static final String DEFAULT_CALLS = "getSystemInfoSync;getLaunchOptionsSync;getPtName;showBanner;"
            + "showInterstitialAd,1;showRewardVideoAd,3,true;showMoreGame;showPrivacyPolicy;login,Ann,a.png,cb1";

    @Test
    public void play() throws Exception {
        // Sends Log output, including the stubs' Log.d lines, to standard output so it interleaves
        // with the printed calls.
        ShadowLog.stream = System.out;
        for (String call : System.getProperty("calls", DEFAULT_CALLS).split(";")) {
            // The -1 limit keeps trailing empty fields, so "login,a,," passes three arguments, the
            // last two empty.
            String[] parts = call.trim().split(",", -1);
            String[] args = Arrays.copyOfRange(parts, 1, parts.length);
            System.out.println("> " + parts[0] + Arrays.toString(args));
            Method method = find(parts[0], args.length);
            if (method == null) {
                System.out.println("no method " + parts[0] + " with " + args.length + " arguments");
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] values = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                // Only int parameters are parsed, after trimming spaces; every other parameter
                // receives the raw text.
                values[i] = types[i] == int.class ? (Object) Integer.parseInt(args[i].trim()) : args[i];
            }
            Object result = method.invoke(null, values);
            if (method.getReturnType() != void.class) {
                System.out.println("= " + result);
            }
        }
    }

    private static Method find(String name, int count) {
        // The first match in getMethods order wins, so overloads with the same argument count are
        // not told apart.
        for (Method method : Proxy.class.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == count
                    && Modifier.isStatic(method.getModifiers())) {
                return method;
            }
        }
        return null;
    }
}
