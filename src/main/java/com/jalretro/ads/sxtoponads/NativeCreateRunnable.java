package com.jalretro.ads.sxtoponads;

/**
 * Builds the native loader on the UI thread.
 */
class NativeCreateRunnable implements Runnable {

    final Native nativeView;

    NativeCreateRunnable(Native nativeView) {
        this.nativeView = nativeView;
    }

    @Override
    public void run() {
        nativeView.createNativeLoader();
    }
}
