/*
 * Sets the banner's view to GONE and leaves it in the frame layer, so a later show can reveal it
 * again.
 */
package com.jalretro.ads.sxtoponads;

import android.view.View;

/**
 * Hides the banner.
 */
class BannerHideRunnable implements Runnable {

    final Banner banner;

    BannerHideRunnable(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        // Does nothing while there is no view.
        if (banner.bannerView != null) {
            banner.bannerView.setVisibility(View.GONE);
        }
    }
}
