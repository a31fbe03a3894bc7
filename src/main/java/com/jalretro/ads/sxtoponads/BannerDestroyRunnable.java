package com.jalretro.ads.sxtoponads;

/**
 * Takes the banner off the frame layer and destroys the SDK's view.
 */
class BannerDestroyRunnable implements Runnable {

    final Banner banner;

    BannerDestroyRunnable(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        if (banner.bannerView != null) {
            banner.container.removeView(banner.bannerView);
            banner.bannerView.destroy();
            banner.bannerView = null;
        }
    }
}
