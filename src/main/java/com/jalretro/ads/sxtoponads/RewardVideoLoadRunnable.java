package com.jalretro.ads.sxtoponads;

/**
 * Loads the rewarded video on the UI thread.
 */
class RewardVideoLoadRunnable implements Runnable {

    final RewardBasedVideo rewardVideo;

    RewardVideoLoadRunnable(RewardBasedVideo rewardVideo) {
        this.rewardVideo = rewardVideo;
    }

    @Override
    public void run() {
        if (rewardVideo.rewardAd != null) {
            rewardVideo.rewardAd.load();
        }
    }
}
