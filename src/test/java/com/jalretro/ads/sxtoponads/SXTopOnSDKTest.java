/*
 * Tests SXTopOnSDK's start-up: its registration with SXPluginSDK, consent stored by an earlier
 * run, the splash, the WebView data directory for a second process, and a first run where slots
 * wait for agreement.
 */
package com.jalretro.ads.sxtoponads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewFactory;

import com.jalretro.sxpluginsdk.SXPluginSDK;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

public class SXTopOnSDKTest extends HostTest {

    @Test
    public void launchWithStoredAgreementInitialisesTheSdkAndShowsTheSplashUntilSkipped() {
        start("app", "splash1", true);

        // SP() is the same instance the plug-in SDK holds under SDKID. A stored consent of 1
        // grants permission at launch.
        assertSame(SXTopOnSDK.SP(), SXPluginSDK.GetSDK(SXTopOnSDK.SDKID));
        assertTrue(SXTopOnSDK.SP().IsPermission());
        ViewGroup splash = frameLayer.findViewById(R.id.splashContainer);
        assertNotNull(splash);
        // Child 1 of the splash container is its skip control, which dismisses the splash and
        // removes the container.
        splash.getChildAt(1).performClick();
        assertNull(frameLayer.findViewById(R.id.splashContainer));
    }

    @Test
    public void nonMainProcessGetsItsOwnWebViewDataDirectory() {
        // When the process is not the package's main one, the full process name becomes the
        // WebView data directory suffix, which is read here by reflection.
        ShadowApplication.setProcessName(RuntimeEnvironment.getApplication().getPackageName() + ":ads");
        start("app", null, false);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName() + ":ads",
                ReflectionHelpers.callStaticMethod(WebViewFactory.class, "getDataDirectorySuffix"));
    }

    @Test
    public void splashThatFailsToLoadGoesAwayAndNoSplashIdShowsNone() {
        // With no app id the splash fails to load, so no container stays in the frame layer.
        start(null, "splash1", true);
        assertNull(frameLayer.findViewById(R.id.splashContainer));

        // With no splash id, no container is added at all.
        start("app", null, true);
        assertEquals(0, frameLayer.getChildCount());
    }

    @Test
    public void firstRunSlotWaitsForAgreementThenIsCreatedAndLoaded() {
        // On a first run, Create and LoadAds before agreement create and add nothing.
        // AgreeUserAgreement stores consent 1 under user_consent_status and then creates and loads
        // the waiting slot, which stays hidden until it is shown.
        start("app", "splash1", false);
        Banner banner = new Banner();
        banner.Init("b1", "p1");
        banner.SetBannerSize(0);
        banner.Create();
        banner.LoadAds();
        idle();
        assertFalse(SXTopOnSDK.SP().IsPermission());
        assertFalse(banner.IsCreated());
        assertEquals(0, frameLayer.getChildCount());

        SXPluginSDK.AgreeUserAgreement();
        idle();

        assertEquals(1, activity.getSharedPreferences("SharedPreferences", Activity.MODE_PRIVATE)
                .getInt("user_consent_status", -1));
        assertTrue(banner.IsCreated());
        assertEquals(View.GONE, banner.bannerView.getVisibility());
        assertEquals(1, frameLayer.getChildCount());
        assertEquals("[loaded b1]", events.toString());
    }
}
