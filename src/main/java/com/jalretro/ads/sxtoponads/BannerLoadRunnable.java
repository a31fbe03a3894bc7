package com.jalretro.ads.sxtoponads;

/**
 * Loads the banner on the UI thread.
 */
class BannerLoadRunnable implements Runnable {

    final Banner banner;

    BannerLoadRunnable(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        if (banner.bannerView != null) {
            banner.bannerView.loadAd();
        }
    }
}
