package com.jalretro.ads.sxtoponads;

/**
 * Shows a ready video. showState 1 lets the activity's pause and resume report the close.
 */
class RewardVideoShowRunnable implements Runnable {

    final RewardBasedVideo rewardVideo;

    RewardVideoShowRunnable(RewardBasedVideo rewardVideo) {
        this.rewardVideo = rewardVideo;
    }

    @Override
    public void run() {
        if (rewardVideo.rewardAd != null && rewardVideo.rewardAd.isAdReady()) {
            rewardVideo.showState = 1;
            rewardVideo.rewardAd.show(rewardVideo.activity);
        }
    }
}
