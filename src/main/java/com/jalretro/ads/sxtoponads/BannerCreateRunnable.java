package com.jalretro.ads.sxtoponads;

/**
 * Builds the banner view on the UI thread.
 */
class BannerCreateRunnable implements Runnable {

    final Banner banner;

    BannerCreateRunnable(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        banner.createBannerView();
    }
}
