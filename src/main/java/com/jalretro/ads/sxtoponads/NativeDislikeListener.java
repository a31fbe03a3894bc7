package com.jalretro.ads.sxtoponads;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;

/**
 * The native ad's close control: hides the ad and reports it closed, keyed by the slot's adKey.
 */
class NativeDislikeListener implements ATNativeDislikeListener {

    final Native nativeView;

    NativeDislikeListener(Native nativeView) {
        this.nativeView = nativeView;
    }

    @Override
    public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo atAdInfo) {
        Log.i("SXADS", "NativeAd Close");
        nativeView.HideAds();
        if (nativeView.adsListener != null) {
            nativeView.adsListener.onAdClosed(nativeView.adKey);
        }
    }
}
