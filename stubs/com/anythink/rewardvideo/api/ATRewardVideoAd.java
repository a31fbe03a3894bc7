/* Stand-in for the ad network SDK (com.anythink), an ad service no registry serves. */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

/** A shown video plays through at once: start, reward and close, on the main thread. */
public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATSDK.answerLoad(() -> {
            ready = true;
            listener.onRewardedVideoAdLoaded();
        }, error -> listener.onRewardedVideoAdFailed(error));
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        ATAdInfo info = new ATAdInfo();
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRewardedVideoAdPlayStart(info);
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
        });
    }
}
