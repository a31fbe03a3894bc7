package com.jalretro.ads.sxtoponads;

/**
 * Builds the rewarded video on the UI thread.
 */
class RewardVideoCreateRunnable implements Runnable {

    final RewardBasedVideo rewardVideo;

    RewardVideoCreateRunnable(RewardBasedVideo rewardVideo) {
        this.rewardVideo = rewardVideo;
    }

    @Override
    public void run() {
        rewardVideo.createRewardAd();
    }
}
