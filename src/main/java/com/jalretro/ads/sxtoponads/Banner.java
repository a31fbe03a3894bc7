/*
 * Places an AnyThink banner view in the plugin's shared frame layer and drives it through the
 * plugin's generic ad interface. Init takes the activity, container and listener from SXPluginSDK
 * and registers the object with SXTopOnSDK under adKey. Create then either defers until the SDK
 * reports permission, or marks the ad created and posts view creation to the UI thread. Size and
 * position setters only record state, which applyPosition turns into margins and gravity once a
 * size exists. A positive "Time" value in the other params starts a repeating timer that runs
 * BannerRefreshTask.
 */
package com.jalretro.ads.sxtoponads;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.jalretro.sxpluginsdk.SXADSListener;
import com.jalretro.sxpluginsdk.SXInterfaceADS;
import com.jalretro.sxpluginsdk.SXPermission;
import com.jalretro.sxpluginsdk.SXPluginAdsUtils;
import com.jalretro.sxpluginsdk.SXPluginSDK;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class Banner implements SXInterfaceADS,SXPermission{

    private int posCode;
    private int posX, posY;
    private int width,height;
    /**
     * -1 before any Create, 1 when the first Create was deferred for lack of SDK permission, and 0
     * once creation went ahead; PermissinLoad acts only on 1.
     */
    private int permissionState = -1;
    private Activity activity;
    ATBannerView bannerView;
    FrameLayout container;
    private FrameLayout.LayoutParams layoutParams;
    private JSONObject otherParams;

    private String placementId;
    String adKey;
    boolean created;
    /**
     * BannerListener sets this when a banner is closed while a refresh interval is configured, and
     * while it is true ShowAds returns early; createBannerView resets it when it starts a new
     * timer.
     */
    boolean refreshPaused;
    SXADSListener adsListener;

    private boolean needsLayout;

    int refreshSeconds;
    int pausedSeconds;

    private Timer refreshTimer;
    private TimerTask refreshTask;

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
        if (refreshPaused)
            return;
        this.activity.runOnUiThread(new BannerShowRunnable(this));
    }
    @Override
    public void HideAds() {
        this.activity.runOnUiThread(new BannerHideRunnable(this));
    }
    @Override
    public void Create() {
        //Load permission
        if (placementId.isEmpty()) return;
        // Only the first Create can be deferred: once permissionState is 1 the check fails, so a
        // later call creates the banner even if the SDK is still not initialized.
        if (!SXTopOnSDK.SP().IsPermission() && permissionState == -1){
            permissionState = 1;
            return;
        }
        permissionState = 0;
        created = true;

        this.activity.runOnUiThread(new BannerCreateRunnable(this));
    }
    @Override
    public boolean IsCreated() {
        return this.created;
    }
    void createBannerView() {
        this.bannerView = new ATBannerView(this.activity);
        this.bannerView.setPlacementId(this.placementId);
        this.bannerView.setBannerAdListener(new BannerListener(this));
        // The view shares the layoutParams instance, so margin and gravity changes in
        // applyPosition affect this same object. Before any size is set, it keeps the container's
        // default params.
        this.container.addView(this.bannerView);
        if (this.layoutParams != null) this.bannerView.setLayoutParams(this.layoutParams);
        this.bannerView.setVisibility(View.GONE);

        this.refreshSeconds = 0;
        // A missing or null "Time" key leaves 0, and optInt also yields 0 for a non-numeric value;
        // {"Time":30} gives 30.
        if (this.otherParams != null && !this.otherParams.isNull("Time")){
            this.refreshSeconds = this.otherParams.optInt("Time");
        }

        // The null check keeps a repeated creation from stacking timers; the task first runs after
        // one second and then every second, not once per refreshSeconds.
        if (this.refreshSeconds > 0 && this.refreshTimer == null){
            this.refreshPaused = false;
            this.refreshTimer = new Timer();
            this.refreshTask = new BannerRefreshTask(this);
            this.refreshTimer.schedule(this.refreshTask, 1000, 1000);
        }
    }
    @Override
    public void LoadAds() {
        if(created){
            this.activity.runOnUiThread(new BannerLoadRunnable(this));
        }
    }
    @Override
    public void PermissinLoad() {
        // Skips ads whose Create was never deferred, so the sweep in SXTopOnSDK.initSdk creates
        // only banners that asked to be created.
        if (1 != permissionState) return;
        this.Create();
        this.LoadAds();
    }
    @Override
    public void Destory() {
        // Stops the refresh thread. A later Create starts a new timer.
        if (this.refreshTimer != null) {
            this.refreshTimer.cancel();
            this.refreshTimer = null;
        }
        this.activity.runOnUiThread(new BannerDestroyRunnable(this));
    }
    @Override
    public void SetBannerSize(int size) {
        // The size code is not read; the base is a fixed 720 by 100, e.g. 1080 by 150 pixels with
        // a scale factor of 1.5.
        this.width = 720;
        this.height = 100;

        setLayoutSize(this.width, this.height);
    }
    @Override
    public void SetBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
        setLayoutSize(this.width, this.height);
    }

    /**
     * Scales and truncates into a fresh params object, while the width and height fields keep the
     * unscaled values. Because the object is replaced, earlier margins and gravity are lost, and
     * an existing view keeps its old params until applyPosition attaches the new one.
     */
    private void setLayoutSize(int width, int height) {
        width = (int) (width * SXPluginSDK.GetScaleFactor());
        height = (int) (height * SXPluginSDK.GetScaleFactor());
        layoutParams = new FrameLayout.LayoutParams(width, height);
    }

    @Override
    public void SetBannerPos(int pos) {
        // Only records the request; the view moves when applyPosition next runs.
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

        // Unlike SetBannerPos, posts the position update to the UI thread at once.
        this.applyPositionOnUi();
    }

    private void applyPositionOnUi(){
        this.activity.runOnUiThread(new BannerPositionRunnable(this));
    }

    void applyPosition() {
        if(!needsLayout) return;
        // Returns before clearing needsLayout, so the pending position is kept until a size exists.
        if (layoutParams == null) return;

        needsLayout = false;

        if (posCode == -1) {
            // x and y are the centre: a 1080 by 150 banner at (540, 100) gets leftMargin 0 and
            // topMargin 25, and a point near an edge gives a negative margin.
            layoutParams.leftMargin = posX - Math.round(layoutParams.width * 0.5f);
            layoutParams.topMargin = posY - Math.round(layoutParams.height * 0.5f);
            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        } else {
            // Margins are cleared so an earlier coordinate placement does not offset the gravity
            // anchor.
            layoutParams.leftMargin = 0;
            layoutParams.topMargin = 0;
            layoutParams.gravity = SXPluginAdsUtils.getLayoutGravityForPositionCode(posCode);
        }

        bannerView.setLayoutParams(layoutParams);
    }

    @Override
    public boolean AdsIsReady() {
        // Reports ready whether or not a banner has loaded.
        return true;
    }
    @Override
    public Integer GetSDKID() {
        return  SXTopOnSDK.SDKID;
    }
}
