/* Stand-in for the host program's plug-in SDK, which loads this plug-in. */
package com.jalretro.sxpluginsdk;

import org.json.JSONObject;

public interface SXInterfaceADS {
    void Init(String adKey, String adsId);

    void SetOtherParam(JSONObject jsonParam);

    void SetBannerSize(int size);

    void SetBannerSize(int width, int height);

    void SetBannerPos(int pos);

    void SetBannerPos(int x, int y);

    void ForceUpdatePosition(int x, int y);

    void Create();

    boolean IsCreated();

    void LoadAds();

    void ShowAds();

    void HideAds();

    boolean AdsIsReady();

    void Destory();

    Integer GetSDKID();
}
