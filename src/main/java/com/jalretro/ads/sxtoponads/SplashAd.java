/*
 * Loads a splash ad into a full-size container over the host's frame layer and takes it away
 * again. load builds the container and starts the SDK request. onAdLoaded then attaches the
 * container and shows the ad into it, and onNoAdError and onAdDismiss both detach it. load must
 * run before any callback, because every callback uses the fields it sets.
 */
package com.jalretro.ads.sxtoponads;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.jalretro.sxpluginsdk.SXPluginSDK;

/**
 * The launch splash. It shows over the host's frame layer once loaded, and goes away when it is
 * dismissed or fails to load.
 */
class SplashAd implements ATSplashAdListener {

    private FrameLayout splashContainer;
    private ATSplashAd splashAd;

    void load(String splashId) {
        Activity activity = SXPluginSDK.GetActivity();
        this.splashContainer = new FrameLayout(activity);
        // The fixed id lets the tests find the container with findViewById.
        this.splashContainer.setId(R.id.splashContainer);
        this.splashAd = new ATSplashAd(activity, splashId, this);
        this.splashAd.loadAd();
    }

    @Override
    public void onAdLoaded() {
        Log.i("SXADS", "Splash Loaded");
        // The container is attached only on a successful load, so a failed load never puts it on
        // screen.
        SXPluginSDK.GetFrameLayer().addView(this.splashContainer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.splashAd.show(SXPluginSDK.GetActivity(), this.splashContainer);
    }

    @Override
    public void onNoAdError(AdError adError) {
        Log.i("SXADS", "Splash Load Failed: " + adError.getFullErrorInfo());
        this.remove();
    }

    @Override
    public void onAdDismiss(ATAdInfo atAdInfo) {
        Log.i("SXADS", "Splash Dismiss");
        this.remove();
    }

    private void remove() {
        // The parent check makes remove a no-op when the container was never attached, as after a
        // failed load, or when it was already taken off.
        if (this.splashContainer.getParent() != null) {
            ((ViewGroup) this.splashContainer.getParent()).removeView(this.splashContainer);
        }
    }
}
