/*
 * Receives AnyThink banner callbacks for one Banner, logs each under the "SXADS" tag, and forwards
 * load success and failure to the plugin listener keyed by the banner's adKey.
 */
package com.jalretro.ads.sxtoponads;

import android.util.Log;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

class BannerListener implements ATBannerListener {

    final Banner banner;

    BannerListener(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void onBannerAutoRefreshFail(AdError adError) {
        Log.i("SXADS", "Banner AutoRefreshFail: " + adError.getFullErrorInfo());
    }

    @Override
    public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
        Log.i("SXADS", "Banner AutoRefreshed");
    }

    @Override
    public void onBannerClicked(ATAdInfo atAdInfo) {
        Log.i("SXADS", "Banner Clicked");
    }

    @Override
    public void onBannerClose(ATAdInfo atAdInfo) {
        Log.i("SXADS", "Banner Close");
        // A close hides the view; with a refresh interval it also sets refreshPaused, which makes
        // Banner.ShowAds ignore later show calls.
        banner.HideAds();

        // With no refresh interval, a closed banner can be shown again by the next ShowAds.
        if (banner.refreshSeconds <= 0)
            return;

        banner.refreshPaused = true;
    }

    @Override
    public void onBannerFailed(AdError adError) {
        Log.i("SXADS", "Banner Load Failed: " + adError.getFullErrorInfo());
        // With no plugin listener, load results are only logged.
        if (banner.adsListener != null) {
            banner.adsListener.onAdFailedToLoad(banner.adKey, adError.getCode());
        }
    }

    @Override
    public void onBannerLoaded() {
        Log.i("SXADS", "Banner Loaded");
        if (banner.adsListener != null) {
            banner.adsListener.onAdLoaded(banner.adKey);
        }
    }

    @Override
    public void onBannerShow(ATAdInfo atAdInfo) {
        Log.i("SXADS", "Banner Show");
    }
}
