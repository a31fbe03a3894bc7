package com.jalretro.ads.sxtoponads;

/**
 * Takes the ad view off the frame layer and destroys the ad.
 */
class NativeDestroyRunnable implements Runnable {

    final Native nativeView;

    NativeDestroyRunnable(Native nativeView) {
        this.nativeView = nativeView;
    }

    @Override
    public void run() {
        if (nativeView.adView != null) {
            nativeView.container.removeView(nativeView.adView);
        }
        if (nativeView.nativeAd != null) {
            nativeView.nativeAd.destory();
            nativeView.nativeAd = null;
        }
    }
}
