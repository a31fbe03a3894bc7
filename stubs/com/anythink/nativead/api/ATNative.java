/* Stand-in for the ad network SDK (com.anythink), an ad service no registry serves. */
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;

import java.util.HashMap;
import java.util.Map;

/** Loads native ads for a placement. A placement id ending in "_express" serves express ads. */
public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private Map<String, Object> localExtra = new HashMap<>();
    private NativeAd cached;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void makeAdRequest() {
        ATSDK.answerLoad(() -> {
            String size = localExtra.get("key_width") + "x" + localExtra.get("key_height");
            cached = new NativeAd(placementId.endsWith("_express"),
                    new ATNativeMaterial(context, "Native ad " + placementId, "Sized " + size));
            listener.onNativeAdLoaded();
        }, listener::onNativeAdLoadFail);
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(cached != null);
    }

    /** Hands the cached ad over once. */
    public NativeAd getNativeAd() {
        NativeAd ad = cached;
        cached = null;
        return ad;
    }
}
