/*
 * Loads an AnyThink native ad through an ATNative loader and shows it in an ATNativeAdView inside
 * the plugin's shared frame layer. It follows Banner's flow of Init, permission-gated Create and
 * UI-thread runnables. requestAd sends the scaled size as local extras. renderAd swaps in the
 * loader's newest ad: it destroys the old ad, detaches and clears the view, positions it, renders
 * express or self-rendered content, prepares it and adds it back. Hiding also queues a new load,
 * so the next show has a fresh ad.
 */
package com.jalretro.ads.sxtoponads;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.NativeAd;
import com.jalretro.ads.sxtoponads.render.NativeViewRenderer;
import com.jalretro.sxpluginsdk.SXADSListener;
import com.jalretro.sxpluginsdk.SXInterfaceADS;
import com.jalretro.sxpluginsdk.SXPermission;
import com.jalretro.sxpluginsdk.SXPluginAdsUtils;
import com.jalretro.sxpluginsdk.SXPluginSDK;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Native implements SXInterfaceADS, SXPermission {

    private String placementId;
    private Activity activity;
    String adKey;
    private int posCode;
    private int posX, posY;
    private int width, height;
    private JSONObject otherParams;
    boolean created;
    private int permissionState = -1;
    FrameLayout container;
    private FrameLayout.LayoutParams layoutParams;
    ATNativeAdView adView;
    SXADSListener adsListener;
    ATNative nativeLoader;
    /**
     * The ad currently shown in adView; renderAd destroys it when a newer ad replaces it.
     */
    NativeAd nativeAd;
    /**
     * Inflated once on the first self-rendered ad and reused for later ones.
     */
    private View customView;

    private boolean needsLayout;

    @Override
    public void Init(String adKey, String adsId) {
        this.adKey = adKey;
        this.placementId = adsId;
        this.activity = SXPluginSDK.GetActivity();
        this.container = SXPluginSDK.GetFrameLayer();
        this.adsListener = SXPluginSDK.GetADSListener();
        SXTopOnSDK.SP().AddAds(this.adKey, this);
    }

    @Override
    public void SetOtherParam(JSONObject jsonParam) {
        this.otherParams = jsonParam;
    }

    @Override
    public void ShowAds() {
        this.activity.runOnUiThread(new NativeShowRunnable(this));
    }

    @Override
    public void HideAds() {
        this.activity.runOnUiThread(new NativeHideRunnable(this));
        // The hide is handed to runOnUiThread before the load, so on the UI thread they run in
        // that order.
        this.LoadAds();
    }

    @Override
    public void Create() {
        //Load permission
        if (placementId.isEmpty()) return;
        // As in Banner, only the first Create is deferred; a later call goes ahead even without
        // SDK permission.
        if (!SXTopOnSDK.SP().IsPermission() && permissionState == -1) {
            permissionState = 1;
            return;
        }
        permissionState = 0;
        created = true;

        this.activity.runOnUiThread(new NativeCreateRunnable(this));
    }

    @Override
    public boolean IsCreated() {
        return created;
    }

    void createNativeLoader() {
        // Only builds the loader and an empty view; requestAd issues the actual request.
        this.nativeLoader = new ATNative(this.activity, this.placementId, new NativeListener(this));
        adView = new ATNativeAdView(this.activity);
    }

    @Override
    public void LoadAds() {
        if (created) {
            this.activity.runOnUiThread(new NativeLoadRunnable(this));
        }
    }

    @Override
    public void PermissinLoad() {
        if (1 != permissionState) return;
        this.Create();
        this.LoadAds();
    }

    @Override
    public void Destory() {
        this.activity.runOnUiThread(new NativeDestroyRunnable(this));
    }

    @Override
    public void SetBannerSize(int size) {
        // The size code is not read; the base is a fixed 520 by 435.
        this.width = 520;
        this.height = 435;
        setLayoutSize(this.width, this.height);
    }

    private void setLayoutSize(int width, int height) {
        // Unlike Banner, the width and height fields hold the scaled values that requestAd sends;
        // with a scale factor of 1.5, 520 by 435 becomes 780 by 652 after truncation.
        this.width = (int) (width * SXPluginSDK.GetScaleFactor());
        this.height = (int) (height * SXPluginSDK.GetScaleFactor());
        layoutParams = new FrameLayout.LayoutParams(this.width, this.height);
    }

    @Override
    public void SetBannerSize(int width, int height) {
        setLayoutSize(width, height);
    }

    @Override
    public void SetBannerPos(int pos) {
        this.posCode = pos;
        this.needsLayout = true;
    }

    @Override
    public void SetBannerPos(int x, int y) {
        this.posCode = -1;
        this.posX = x;
        this.posY = y;
        this.needsLayout = true;
    }
    @Override
    public void ForceUpdatePosition(int x, int y) {
        this.posCode = -1;
        this.posX = x;
        this.posY = y;
        this.needsLayout = true;

        this.applyPositionOnUi();
    }

    @Override
    public boolean AdsIsReady() {
        if (nativeLoader != null) {
            // False until createNativeLoader has run; after that, the loader's ad status decides.
            return nativeLoader.checkAdStatus().isReady();
        }
        return false;
    }

    @Override
    public Integer GetSDKID() {
        return SXTopOnSDK.SDKID;
    }

    private void applyPositionOnUi(){
        this.activity.runOnUiThread(new NativePositionRunnable(this));
    }

    void requestAd() {
        if (nativeLoader != null) {
            Map<String, Object> localExtra = new HashMap<>();
            // 期望广告的宽高
            localExtra.put("key_width", width);
            // Both are 0 if no SetBannerSize call came first.
            localExtra.put("key_height", height);
            localExtra.put("tt_image_height", 0);
            localExtra.put("gdtad_height", FrameLayout.LayoutParams.WRAP_CONTENT);
            nativeLoader.setLocalExtra(localExtra);
            nativeLoader.makeAdRequest();
        }
    }

    void renderAd() {
        if (nativeLoader != null) {
            // A null ad leaves the current ad and view untouched.
            NativeAd tmpNativeAd = nativeLoader.getNativeAd();
            if (tmpNativeAd != null) {
                if (nativeAd != null) {
                    // The old ad is destroyed before the field is overwritten, so one ad is held
                    // at a time.
                    nativeAd.destory();
                }
                nativeAd = tmpNativeAd;
                if (adView == null) {
                    adView = new ATNativeAdView(activity);
                } else {
                    // Detaching here lets addView at the end reattach the view; adding a view that
                    // already has a parent throws IllegalStateException.
                    if (adView.getParent() != null) {
                        container.removeView(adView);
                    }
                }
                adView.removeAllViews();

                // Runs while the view is detached, and has an effect only if a position is pending
                // and a size exists.
                this.applyPosition();

                nativeAd.setNativeEventListener(new NativeAdEventListener(this));

                nativeAd.setDislikeCallbackListener(new NativeDislikeListener(this));

                ATNativePrepareExInfo prepareInfo = null;

                /**
                 * To prepare views' info for Anythink,then please try:
                 * render the your nativeAd.
                 */
                try {
                    prepareInfo = new ATNativePrepareExInfo();
                    // Express ads render straight into adView. Otherwise customView is filled by
                    // NativeViewRenderer, which also receives prepareInfo, and is then placed into
                    // adView.
                    if (nativeAd.isNativeExpress()) {
                        nativeAd.renderAdContainer(adView, null);
                    } else {
                        //self render
                        if (customView == null) {
                            customView = LayoutInflater.from(activity).inflate(R.layout.layout_native_self, null);
                        }
                        NativeViewRenderer.render(activity, nativeAd.getAdMaterial(), customView, prepareInfo);
                        nativeAd.renderAdContainer(adView, customView);
                    }
                } catch (Exception e) {
                    // A rendering failure is printed, and the method still prepares and adds the
                    // view, with prepareInfo possibly null if its construction failed.
                    e.printStackTrace();
                }

                nativeAd.prepare(adView, prepareInfo);

                // If applyPosition has never set params, addView gives the view FrameLayout's
                // default params, which fill the container.
                container.addView(adView);
            }
        }
    }

    /**
     * Applies the pending position to the ad view.
     */
    void applyPosition() {
        // Without a pending position this method does nothing, so a size change alone does not
        // reach the view.
        if (!needsLayout) return;

        // The pending flag survives until both the view and a size exist, so a position set early
        // is applied on a later render.
        if (adView == null || layoutParams == null) return;

        needsLayout = false;

        if (posCode == -1) {
            // Same centre rule as Banner: a 780 by 652 view at (400, 400) gets leftMargin 10 and
            // topMargin 74.
            layoutParams.leftMargin = posX - Math.round(layoutParams.width * 0.5f);
            layoutParams.topMargin = posY - Math.round(layoutParams.height * 0.5f);
            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        } else {
            layoutParams.leftMargin = 0;
            layoutParams.topMargin = 0;
            layoutParams.gravity = SXPluginAdsUtils.getLayoutGravityForPositionCode(posCode);
        }

        adView.setLayoutParams(layoutParams);
    }
}
