package com.jalretro.ads.sxtoponads;

import android.view.View;

/**
 * Moves the banner to its pending position and shows it.
 */
class BannerShowRunnable implements Runnable {

    final Banner banner;

    BannerShowRunnable(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        if (banner.bannerView != null) {
            banner.applyPosition();
            banner.bannerView.setVisibility(View.VISIBLE);
        }
    }
}
