/*
 * Singleton that starts the AnyThink SDK after user consent and keeps the registry of ad objects
 * by adKey. SP creates the instance on first use and registers it with SXPluginSDK as an SDK
 * interface and as a user-agreement handler. Consent is either read at activity creation or
 * recorded by onAgreeUserAgreement, and both paths call initSdk. initSdk reads ids from manifest
 * meta-data, sets the flag that IsPermission reports to ad objects, and calls PermissinLoad on
 * every registered ad so deferred creations go ahead.
 */
package com.jalretro.ads.sxtoponads;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.anythink.core.api.ATSDK;
import com.anythink.network.toutiao.TTATInitManager;
import com.jalretro.sxpluginsdk.ISXUserAgreement;
import com.jalretro.sxpluginsdk.SXInterfaceSDK;
import com.jalretro.sxpluginsdk.SXPermission;
import com.jalretro.sxpluginsdk.SXPluginSDK;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SXTopOnSDK implements SXInterfaceSDK, ISXUserAgreement {

    public static final int SDKID = 220;
    public static SXTopOnSDK m_Instance = null;

    private Map<String, SXPermission> adsByKey;

    private boolean initialized;

    /**
     * -1 when no consent is stored, 1 when the stored flag says the user agreed.
     */
    private static int consentStatus = -1;

    private SplashAd splashAd;
    private String splashId;

    private SXTopOnSDK() {
        //stub, hidden on purpose, need to use SP() interface to get instance
    }

    public static void ActivityOnCreate() {
        SharedPreferences sharePreferences = SXPluginSDK.GetActivity().getSharedPreferences("SharedPreferences", Activity.MODE_PRIVATE);
        consentStatus = sharePreferences.getInt("user_consent_status", -1);
        if(consentStatus == 1) {
            SXTopOnSDK.SP().initSdk();
            // The splash loads only on this stored-consent path, after initSdk has read its id.
            SXTopOnSDK.SP().initSplash();
        }
    }

    public static void ApplicationOnCreate() {
        Application application = SXPluginSDK.GetApplication();

        // From Android 9 a WebView data directory cannot be shared between processes, so each
        // secondary process gets its own suffix, which must be set before that process creates a
        // WebView.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (!application.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // Creates and registers the singleton at application start.
        SXTopOnSDK.SP();
    }

    //the function can be called anywhere to get instance
    public static SXTopOnSDK SP() {
        if (m_Instance == null){
            m_Instance = new SXTopOnSDK();
            m_Instance.initialize();
        }

        return m_Instance;
    }

    //init some conditions or values here
    private void initialize() {
        this.regsiterSXInterfaceSDK();
        SXPluginSDK.RegisterISXUserAgreement(this);
        this.adsByKey = new HashMap<>();
    }

    private void initSdk() {
        ApplicationInfo appInfo = SXPluginSDK.GetAppInfo();

        String strAppId = appInfo.metaData.getString("TopOnADS_App_ID");
        String strAppKey = appInfo.metaData.getString("TopOnADS_App_KEY");
        // Bundle.getString returns null for a missing key, so an absent splash id makes initSplash
        // skip the load.
        this.splashId = appInfo.metaData.getString("TopOnADS_Splash_ID");

        String channel = appInfo.metaData.getString("TopOnADS_Channel");

        // The channel map is passed only when non-empty, and before ATSDK.init.
        if (channel != null && !channel.isEmpty()) {
            Map<String, Object> customMap = new HashMap<String, Object>();
            customMap.put("channel", channel);

            ATSDK.initCustomMap(customMap);

            Log.i("SXADS", "Topon Custom Channel: " + channel);
        }

        TTATInitManager.getInstance().setIsOpenDirectDownload(false);
        ATSDK.init(SXPluginSDK.GetApplication(), strAppId, strAppKey);

        // Set before the sweep below, so any Create reached from here or later sees IsPermission
        // as true.
        this.initialized = true;

        Log.i("SXADS", "Tonon ATSDK Init!!!");

        Iterator<Map.Entry<String, SXPermission>> iterator = this.adsByKey.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, SXPermission> entry = iterator.next();
            entry.getValue().PermissinLoad();
        }
    }

    private void initSplash() {
        if (this.splashId != null) {
            this.splashAd = new SplashAd();
            this.splashAd.load(this.splashId);
        }
    }

    public void AddAds(String adKey, SXPermission ads) {
        // A second ad under the same key replaces the first, which then gets no PermissinLoad.
        this.adsByKey.put(adKey, ads);
    }

    @Override
    public Integer GetSDKID() {
        return SDKID;
    }

    @Override
    public boolean IsPermission() {
        return this.initialized;
    }

    @Override
    public void onAgreeUserAgreement() {
        // Skipped when consent was already stored at activity creation, because ActivityOnCreate
        // initialized the SDK then; commit writes the flag synchronously before initSdk runs.
        if(consentStatus == -1) {
            SharedPreferences sharePreferences = SXPluginSDK.GetActivity().getSharedPreferences("SharedPreferences", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharePreferences.edit();
            editor.putInt("user_consent_status", 1);
            editor.commit();

            SXTopOnSDK.SP().initSdk();
        }
    }

    @Override
    public void regsiterSXInterfaceSDK() {
        SXPluginSDK.RegisterSXInterfaceSDK(this);
    }

    @Override
    public void removeSXInterfaceSDK() {
        SXPluginSDK.RemoveSXInterfaceSDK(SDKID);
    }
}
