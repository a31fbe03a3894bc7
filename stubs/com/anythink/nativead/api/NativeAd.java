/* Stand-in for the ad network SDK (com.anythink), an ad service no registry serves. */
package com.anythink.nativead.api;

import android.graphics.Color;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

/** One loaded ad. An express ad draws its own template with a close control; a self-rendered one shows the host's view. */
public class NativeAd {
    private final boolean express;
    private final ATNativeMaterial material;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(boolean express, ATNativeMaterial material) {
        this.express = express;
        this.material = material;
    }

    public boolean isNativeExpress() {
        return express;
    }

    public ATNativeMaterial getAdMaterial() {
        return material;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        view.removeAllViews();
        if (!express) {
            view.addView(selfRenderView);
            return;
        }
        ATSDK.showPlaceholder(view, material.getTitle(), Color.WHITE, Color.rgb(0x6A, 0x1B, 0x9A), "Close",
                v -> closed(view));
    }

    /** Wires the clickable views and the close control, then counts the impression. */
    public void prepare(ATNativeAdView view, ATNativePrepareExInfo info) {
        if (info != null) {
            for (View clickView : info.getClickViewList()) {
                clickView.setOnClickListener(v -> {
                    if (eventListener != null) eventListener.onAdClicked(view, new ATAdInfo());
                });
            }
            if (info.getCloseView() != null) info.getCloseView().setOnClickListener(v -> closed(view));
        }
        if (eventListener != null) eventListener.onAdImpressed(view, new ATAdInfo());
    }

    private void closed(ATNativeAdView view) {
        if (dislikeListener != null) dislikeListener.onAdCloseButtonClick(view, new ATAdInfo());
    }

    public void destory() {
        eventListener = null;
        dislikeListener = null;
    }
}
