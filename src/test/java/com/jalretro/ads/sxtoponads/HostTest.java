package com.jalretro.ads.sxtoponads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import com.jalretro.sxpluginsdk.SXADSListener;
import com.jalretro.sxpluginsdk.SXPluginSDK;

import java.util.ArrayList;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Does the host's part: starts the plug-in as the host does and records what its listener hears. */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTest {

    final List<String> events = new ArrayList<>();
    Activity activity;
    FrameLayout frameLayer;

    /** Starts the host with scale 2; ids null leaves the ad SDK without an app id and key. */
    void start(String appId, String splashId, boolean storedAgreement) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        frameLayer = new FrameLayout(activity);
        activity.setContentView(frameLayer);
        if (storedAgreement) {
            activity.getSharedPreferences("SharedPreferences", Activity.MODE_PRIVATE).edit()
                    .putInt("user_consent_status", 1).commit();
        }
        Bundle metaData = new Bundle();
        metaData.putString("TopOnADS_App_ID", appId);
        metaData.putString("TopOnADS_App_KEY", appId == null ? null : "key");
        metaData.putString("TopOnADS_Splash_ID", splashId);
        SXPluginSDK.Start(activity, frameLayer, new SXADSListener() {
            public void onAdLoaded(String adKey) { events.add("loaded " + adKey); }
            public void onAdFailedToLoad(String adKey, String code) { events.add("failed " + adKey + " " + code); }
            public void onAdClosed(String adKey) { events.add("closed " + adKey); }
            public void onAdRewarded(String adKey) { events.add("rewarded " + adKey); }
        }, 2f, metaData);
        SXTopOnSDK.m_Instance = null;
        SXTopOnSDK.ApplicationOnCreate();
        SXTopOnSDK.ActivityOnCreate();
        idle();
    }

    /** Starts a first run and agrees, so that the ad SDK is initialised. */
    void startAgreed(String appId) {
        start(appId, null, false);
        SXPluginSDK.AgreeUserAgreement();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
