package com.jalretro.ads.sxtoponads;

/**
 * Moves the banner to its pending position.
 */
class BannerPositionRunnable implements Runnable {

    final Banner banner;

    BannerPositionRunnable(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        if (banner.bannerView != null) {
            banner.applyPosition();
        }
    }
}
