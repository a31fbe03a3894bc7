/* Stand-in for the ad network SDK (com.anythink), an ad service no registry serves. */
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.function.Consumer;

public class ATSDK {
    /** The error code of a load while the SDK has no app id and key. */
    public static final String NOT_INITIALIZED = "2001";

    private static String appId;
    private static String appKey;
    private static Map<String, Object> customMap;

    public static void initCustomMap(Map<String, Object> map) {
        customMap = map;
    }

    public static void init(Context context, String id, String key) {
        appId = id;
        appKey = key;
    }

    /** Answers a load on the main thread: it fails while the SDK has no app id and key. */
    public static void answerLoad(Runnable loaded, Consumer<AdError> failed) {
        boolean ready = appId != null && !appId.isEmpty() && appKey != null && !appKey.isEmpty();
        new Handler(Looper.getMainLooper()).post(ready ? loaded
                : () -> failed.accept(new AdError(NOT_INITIALIZED, "SDK not initialised with an app id and key")));
    }
}
