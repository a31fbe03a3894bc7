/* Stand-in for the ad network SDK (com.anythink), an ad service no registry serves. */
package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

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
            TextView content = new TextView(getContext());
            content.setText("Banner ad " + placementId);
            content.setTextColor(Color.BLACK);
            content.setBackgroundColor(Color.YELLOW);
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            Button close = new Button(getContext());
            close.setText("Close");
            close.setOnClickListener(v -> {
                if (listener != null) listener.onBannerClose(new ATAdInfo());
            });
            addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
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
