/*
 * Wraps an AnyThink rewarded video ad for the plugin's ad interface and follows the host
 * activity's lifecycle through ISXActivity. Create uses the same deferred permission gate as
 * Banner and then posts creation to the UI thread. There, createRewardAd builds the ad, attaches
 * RewardVideoListener and registers for lifecycle callbacks. showState ties a show to the activity
 * pausing and resuming. The size, position and hide methods do nothing for this format.
 */
package com.jalretro.ads.sxtoponads;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.jalretro.sxpluginsdk.ISXActivity;
import com.jalretro.sxpluginsdk.SXADSListener;
import com.jalretro.sxpluginsdk.SXInterfaceADS;
import com.jalretro.sxpluginsdk.SXPermission;
import com.jalretro.sxpluginsdk.SXPluginSDK;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class RewardBasedVideo implements SXInterfaceADS, ISXActivity, SXPermission {


    String adKey;
    int showState = -1;
    boolean created;

    // plugin config
    Activity activity;
    private JSONObject otherParams;
    SXADSListener adsListener;
    private String placementId;

    ATRewardVideoAd rewardAd;
    /**
     * Set true by startTimer and false by stopTimer.
     */
    boolean timerActive = false;

    private Timer timer;
    private TimerTask timerTask;

    private int permissionState = -1;

    /**
     * Milliseconds: startTimer first runs the task after 10 seconds and then every 10 seconds.
     */
    private int refreshInterval = 10000;

    @Override
    public void Init(String adKey, String adsId) {
        this.adKey = adKey;
        this.placementId = adsId;

        this.activity = SXPluginSDK.GetActivity();
        this.adsListener = SXPluginSDK.GetADSListener();

        SXTopOnSDK.SP().AddAds(this.adKey, this);
    }

    @Override
    public void SetOtherParam(JSONObject jsonParam) {
        this.otherParams = jsonParam;
    }

    @Override
    public void Create() {
        //Load permission
        if (placementId.isEmpty()) return;
        // Only the first Create is deferred; once permissionState is 1, a later call goes ahead.
        if (!SXTopOnSDK.SP().IsPermission() && permissionState == -1) {
            permissionState = 1;
            return;
        }
        permissionState = 0;
        created = true;

        this.activity.runOnUiThread(new RewardVideoCreateRunnable(this));
    }

    @Override
    public boolean IsCreated() {
        return this.created;
    }

    /**
     * Both objects are dropped because a cancelled Timer or TimerTask cannot be scheduled again;
     * startTimer then builds new ones.
     */
    final void stopTimer() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timerActive = false;
    }

    /**
     * Call stopTimer before starting again: an existing task is reused, and scheduling a task that
     * is already scheduled throws IllegalStateException.
     */
    final void startTimer() {
        timerActive = true;

        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new RewardVideoTimerTask(this);
        }
        timer.schedule(timerTask, refreshInterval, refreshInterval);
    }

    final void createRewardAd() {
        rewardAd = new ATRewardVideoAd(activity, placementId);

        rewardAd.setAdListener(new RewardVideoListener(this));

        registerSXPluginActivity();
    }

    @Override
    public void PermissinLoad() {
        if (1 != permissionState) return;
        this.Create();
        this.LoadAds();
    }

    @Override
    public void HideAds() {

    }

    @Override
    public void LoadAds() {
        if (created) {
            this.activity.runOnUiThread(new RewardVideoLoadRunnable(this));
        }
    }

    @Override
    public boolean AdsIsReady() {
        if (rewardAd != null) {
            // Polling readiness doubles as a reload: an ad that is not ready queues LoadAds, which
            // does nothing until Create has passed. Before createRewardAd has run, the method
            // returns false without loading.
            if (rewardAd.isAdReady()) {
                return true;
            } else {
                this.LoadAds();
            }
        }

        return false;
    }

    @Override
    public void ShowAds() {
        this.activity.runOnUiThread(new RewardVideoShowRunnable(this));
    }

    @Override
    public void Destory() {
        this.activity.runOnUiThread(new RewardVideoDestroyRunnable(this));
    }

    @Override
    public void SetBannerSize(int size) {

    }

    @Override
    public void SetBannerSize(int width, int height) {

    }

    @Override
    public void SetBannerPos(int pos) {

    }

    @Override
    public void SetBannerPos(int x, int y) {

    }

    @Override
    public void ForceUpdatePosition(int x, int y) {

    }

    @Override
    public Integer GetSDKID() {
        return SXTopOnSDK.SDKID;
    }

    @Override
    public void registerSXPluginActivity() {
        SXPluginSDK.RegisterISXActivity(this);
    }

    @Override
    public void removeSXPluginActivity() {
        SXPluginSDK.RemoveISXActivity(this);
    }

    @Override
    public void onActivityStart() {

    }

    @Override
    public void onActivityStop() {

    }

    @Override
    public void onActivityResume() {
        // A resume after a paused show is reported once as the ad closing, since the state returns
        // to -1; a resume without that pause reports nothing.
        if (this.showState == 2) {
            this.showState = -1;
            if (this.adsListener != null) {
                this.adsListener.onAdClosed(this.adKey);
            }
        }

    }

    @Override
    public void onActivityPause() {
        // Only a show in progress (state 1) is marked; pauses at other times leave the state
        // alone.
        if (this.showState == 1) {
            this.showState = 2;
        }
    }

    @Override
    public void onActivityDestroy() {

    }

    @Override
    public void onActivityNewIntent(Intent intent) {

    }

    @Override
    public boolean onActivityBackPressed() {
        return false;
    }

    @Override
    public void onActivityRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onActivityConfigurationChanged(Configuration config) {

    }

}
