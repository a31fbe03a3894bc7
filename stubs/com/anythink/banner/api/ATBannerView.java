/* Stand-in for the ad network SDK (com.anythink), an ad service no registry serves. */
package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

/** A loaded banner shows a plain placeholder with a close control that reaches onBannerClose. */
public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ATSDK.answerLoad(() -> {
            removeAllViews();
            ATSDK.showPlaceholder(this, "Banner ad " + placementId, Color.BLACK, Color.YELLOW, "Close", v -> {
                if (listener != null) listener.onBannerClose(new ATAdInfo());
            });
            if (listener != null) listener.onBannerLoaded();
        }, error -> {
            if (listener != null) listener.onBannerFailed(error);
        });
    }

    public void destroy() {
        removeAllViews();
        listener = null;
    }
}
