/* Stand-in for the ad network SDK (com.anythink), an ad service no registry serves. */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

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

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity, ViewGroup container) {
        if (!ready) return;
        ready = false;
        TextView content = new TextView(activity);
        content.setText("Splash ad " + placementId);
        content.setTextColor(Color.WHITE);
        content.setBackgroundColor(Color.rgb(0x00, 0x69, 0x5C));
        container.addView(content, new FrameLayout.LayoutParams(-1, -1));
        Button skip = new Button(activity);
        skip.setText("Skip");
        skip.setOnClickListener(v -> listener.onAdDismiss(new ATAdInfo()));
        container.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
    }
}
