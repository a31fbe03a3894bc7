/* Stand-in for the host program's plug-in SDK, which loads this plug-in. */
package com.jalretro.sxpluginsdk;

public interface SXADSListener {
    void onAdLoaded(String adKey);

    void onAdFailedToLoad(String adKey, String code);

    void onAdClosed(String adKey);

    void onAdRewarded(String adKey);
}
