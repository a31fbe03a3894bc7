/*
 * Forwards native load results for one Native to the plugin listener under its adKey, and logs
 * each under the "SXADS" tag.
 */
package com.jalretro.ads.sxtoponads;

import android.util.Log;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeNetworkListener;

class NativeListener implements ATNativeNetworkListener {

    final Native nativeView;

    NativeListener(Native nativeView) {
        this.nativeView = nativeView;
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        Log.i("SXADS", "NativeAd Load Fail: " + adError.getFullErrorInfo());
        if (nativeView.adsListener != null) {
            // Passes the SDK's error code on unchanged; with no plugin listener, the failure is
            // only logged.
            nativeView.adsListener.onAdFailedToLoad(nativeView.adKey, adError.getCode());
        }
    }

    @Override
    public void onNativeAdLoaded() {
        Log.i("SXADS", "NativeAd Loaded");
        if (nativeView.adsListener != null) {
            nativeView.adsListener.onAdLoaded(nativeView.adKey);
        }
    }
}
