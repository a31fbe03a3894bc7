/* Stand-in for the host program's plug-in SDK, which loads this plug-in. */
package com.jalretro.sxpluginsdk;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SXPluginSDK {
    private static Activity activity;
    private static FrameLayout frameLayer;
    private static SXADSListener adsListener;
    private static float scaleFactor = 1f;
    private static ApplicationInfo appInfo;
    private static final List<ISXActivity> activities = new ArrayList<>();
    private static final List<ISXUserAgreement> agreements = new ArrayList<>();
    private static final Map<Integer, SXInterfaceSDK> sdks = new HashMap<>();

    /** The host's part: hands the plug-ins its activity, frame layer, listener, scale and app meta-data. */
    public static void Start(Activity hostActivity, FrameLayout hostFrameLayer, SXADSListener listener,
                             float scale, Bundle metaData) {
        activity = hostActivity;
        frameLayer = hostFrameLayer;
        adsListener = listener;
        scaleFactor = scale;
        appInfo = new ApplicationInfo(hostActivity.getApplicationInfo());
        appInfo.metaData = metaData;
        activities.clear();
        agreements.clear();
        sdks.clear();
    }

    /** The host's part: the user agreed to the user agreement. */
    public static void AgreeUserAgreement() {
        for (ISXUserAgreement agreement : new ArrayList<>(agreements)) agreement.onAgreeUserAgreement();
    }

    /** The host's part: its activity paused. */
    public static void ActivityPause() {
        for (ISXActivity listener : new ArrayList<>(activities)) listener.onActivityPause();
    }

    /** The host's part: its activity resumed. */
    public static void ActivityResume() {
        for (ISXActivity listener : new ArrayList<>(activities)) listener.onActivityResume();
    }

    public static Activity GetActivity() {
        return activity;
    }

    public static Application GetApplication() {
        return activity.getApplication();
    }

    public static ApplicationInfo GetAppInfo() {
        return appInfo;
    }

    public static FrameLayout GetFrameLayer() {
        return frameLayer;
    }

    public static SXADSListener GetADSListener() {
        return adsListener;
    }

    public static float GetScaleFactor() {
        return scaleFactor;
    }

    public static SXInterfaceSDK GetSDK(int sdkId) {
        return sdks.get(sdkId);
    }

    public static void RegisterSXInterfaceSDK(SXInterfaceSDK sdk) {
        sdks.put(sdk.GetSDKID(), sdk);
    }

    public static void RemoveSXInterfaceSDK(int sdkId) {
        sdks.remove(sdkId);
    }

    public static void RegisterISXActivity(ISXActivity listener) {
        if (!activities.contains(listener)) activities.add(listener);
    }

    public static void RemoveISXActivity(ISXActivity listener) {
        activities.remove(listener);
    }

    public static void RegisterISXUserAgreement(ISXUserAgreement agreement) {
        if (!agreements.contains(agreement)) agreements.add(agreement);
    }
}
