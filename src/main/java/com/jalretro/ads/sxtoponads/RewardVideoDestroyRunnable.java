package com.jalretro.ads.sxtoponads;

/**
 * Stops the retry timer, leaves the activity's callbacks and drops the ad.
 */
class RewardVideoDestroyRunnable implements Runnable {

    final RewardBasedVideo rewardVideo;

    RewardVideoDestroyRunnable(RewardBasedVideo rewardVideo) {
        this.rewardVideo = rewardVideo;
    }

    @Override
    public void run() {
        rewardVideo.stopTimer();
        rewardVideo.removeSXPluginActivity();
        rewardVideo.rewardAd = null;
    }
}
