/*
 * Sets the native ad view to GONE and leaves it in the frame layer, so a later show can make it
 * visible again.
 */
package com.jalretro.ads.sxtoponads;

import android.view.View;

/**
 * Hides the ad view.
 */
class NativeHideRunnable implements Runnable {

    final Native nativeView;

    NativeHideRunnable(Native nativeView) {
        this.nativeView = nativeView;
    }

    @Override
    public void run() {
        // Skips the call while no ad view exists.
        if (nativeView.adView != null) {
            nativeView.adView.setVisibility(View.GONE);
        }
    }
}
