/*
 * Handles the native ad's impression and click callbacks by logging them under the SXADS tag.
 * Neither callback calls the plug-in listener, so the host never hears these events.
 */
package com.jalretro.ads.sxtoponads;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;

/**
 * Logs the native ad's impressions and clicks.
 */
class NativeAdEventListener implements ATNativeEventListener {

    final Native nativeView;

    NativeAdEventListener(Native nativeView) {
        this.nativeView = nativeView;
    }

    @Override
    public void onAdImpressed(ATNativeAdView view, ATAdInfo atAdInfo) {
        Log.i("SXADS", "NativeAd Impressed");
    }

    @Override
    public void onAdClicked(ATNativeAdView view, ATAdInfo atAdInfo) {
        Log.i("SXADS", "NativeAd Clicked");
    }
}
