package com.jalretro.ads.sxtoponads;

import java.util.TimerTask;

/**
 * Runs every second. A banner paused by its close comes back after refreshSeconds ticks,
 * counted in pausedSeconds: the pause is cleared, and the banner loads and shows again.
 */
class BannerRefreshTask extends TimerTask {

    final Banner banner;

    BannerRefreshTask(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        if (!banner.refreshPaused) {
            return;
        }
        if (++banner.pausedSeconds < banner.refreshSeconds) {
            return;
        }
        banner.pausedSeconds = 0;
        banner.refreshPaused = false;
        banner.LoadAds();
        banner.ShowAds();
    }
}
