/* Stand-in for the ad network SDK (com.anythink), an ad service no registry serves. */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

/** A shown splash is a plain placeholder with a "Skip" control that dismisses it. */
public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        ATSDK.answerLoad(() -> {
            ready = true;
            listener.onAdLoaded();
        }, listener::onNoAdError);
    }

    public void show(Activity activity, ViewGroup container) {
        if (!ready) return;
        ready = false;
        ATSDK.showPlaceholder(container, "Splash ad " + placementId, Color.WHITE, Color.rgb(0x00, 0x69, 0x5C), "Skip",
                v -> listener.onAdDismiss(new ATAdInfo()));
    }
}
