package com.jalretro.ads.sxtoponads;

/**
 * Requests a native ad on the UI thread.
 */
class NativeLoadRunnable implements Runnable {

    final Native nativeView;

    NativeLoadRunnable(Native nativeView) {
        this.nativeView = nativeView;
    }

    @Override
    public void run() {
        nativeView.requestAd();
    }
}
