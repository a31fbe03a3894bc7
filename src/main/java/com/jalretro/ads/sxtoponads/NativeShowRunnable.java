package com.jalretro.ads.sxtoponads;

import android.view.View;

/**
 * Renders the cached ad, if any, and shows the ad view.
 */
class NativeShowRunnable implements Runnable {

    final Native nativeView;

    NativeShowRunnable(Native nativeView) {
        this.nativeView = nativeView;
    }

    @Override
    public void run() {
        nativeView.renderAd();
        if (nativeView.adView != null) {
            nativeView.adView.setVisibility(View.VISIBLE);
        }
    }
}
