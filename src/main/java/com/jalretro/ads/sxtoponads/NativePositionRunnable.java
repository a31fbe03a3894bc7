package com.jalretro.ads.sxtoponads;

/**
 * Moves the ad view to its pending position.
 */
class NativePositionRunnable implements Runnable {

    final Native nativeView;

    NativePositionRunnable(Native nativeView) {
        this.nativeView = nativeView;
    }

    @Override
    public void run() {
        nativeView.applyPosition();
    }
}
