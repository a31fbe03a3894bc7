package com.jalretro.ads.sxtoponads;

import java.util.TimerTask;

/**
 * Retries a failed load every refresh interval while the timer is active.
 */
class RewardVideoTimerTask extends TimerTask {

    final RewardBasedVideo rewardVideo;

    RewardVideoTimerTask(RewardBasedVideo rewardVideo) {
        this.rewardVideo = rewardVideo;
    }

    @Override
    public void run() {
        if (rewardVideo.timerActive) {
            rewardVideo.LoadAds();
        }
    }
}
