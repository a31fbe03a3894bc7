package com.jalretro.ads.sxtoponads;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

/**
 * Forwards SDK rewarded video events to the plugin listener. A failed load starts the retry timer,
 * and a load that succeeds stops it. The close is reported through the activity's pause and resume.
 */
class RewardVideoListener implements ATRewardVideoListener {

    final RewardBasedVideo rewardVideo;

    RewardVideoListener(RewardBasedVideo rewardVideo) {
        this.rewardVideo = rewardVideo;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.i("SXADS", "RewardVideo Loaded");
        rewardVideo.stopTimer();
        if (rewardVideo.adsListener != null) {
            rewardVideo.adsListener.onAdLoaded(rewardVideo.adKey);
        }
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
        Log.i("SXADS", "RewardVideo Load Failed: " + adError.getFullErrorInfo());
        if (rewardVideo.adsListener != null) {
            rewardVideo.adsListener.onAdFailedToLoad(rewardVideo.adKey, adError.getCode());
        }
        // stopTimer first: startTimer cannot schedule a task that is already scheduled.
        rewardVideo.stopTimer();
        rewardVideo.startTimer();
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
        Log.i("SXADS", "RewardVideo Play Start");
    }

    @Override
    public void onReward(ATAdInfo atAdInfo) {
        Log.i("SXADS", "RewardVideo Reward");
        if (rewardVideo.adsListener != null) {
            rewardVideo.adsListener.onAdRewarded(rewardVideo.adKey);
        }
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
        Log.i("SXADS", "RewardVideo Closed");
    }
}
